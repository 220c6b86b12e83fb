/*
 * Distinguishes user queues from group queues, each carrying a fixed short code (1 or 2) that
 * translateFromNumeric maps back to the constant.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import com.adobe.livecycle.SinceLC;

@SinceLC("10")
public enum QueueType
  implements NumericEnum
{
  User((short) 1), 

  Group((short) 2);

  /**
   * Set once by the constructor; this is the code returned by getNumericValue.
   */
  private short m_dbValue;

  private QueueType(short aDatabaseValue)
  {
    this.m_dbValue = aDatabaseValue;
  }

  @Override
  public short getNumericValue()
  {
    return this.m_dbValue;
  }

  /**
   * Any code other than 1 or 2, including 0, throws a RuntimeException instead of returning null,
   * unlike TaskPriority and TaskStatus.
   */
  public static QueueType translateFromNumeric(short aNumericValue)
  {
    switch (aNumericValue) {
    case 1:
      return User;
    case 2:
      return Group;
    }
    throw new RuntimeException("Value: " + aNumericValue + " is not a valid queue type numeric value");
  }
}
