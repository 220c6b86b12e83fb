/*
 * Task lifecycle states with short codes. Codes 1 to 4 cover the created and assigned states,
 * saved or not, and codes 100 to 102 cover Completed, Deadlined and Terminated. A static map built
 * at class load turns a code back into its constant.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import com.adobe.livecycle.SinceLC;

import java.util.HashMap;

@SinceLC("10")
public enum TaskStatus
  implements NumericEnum
{
  Created((short) 1), 

  CreatedSaved((short) 2), 

  Assigned((short) 3), 

  AssignedSaved((short) 4), 

  Completed((short) 100), 

  Deadlined((short) 101), 

  Terminated((short) 102);

  private short m_dbValue;

  /**
   * Holds code-to-constant pairs written only by the static block at the bottom.
   */
  private static final HashMap<Short, TaskStatus> m_statuses = new HashMap<>();

  private TaskStatus(short aDatabaseValue)
  {
    this.m_dbValue = aDatabaseValue;
  }

  @Override
  public short getNumericValue()
  {
    return this.m_dbValue;
  }

  public static TaskStatus translateFromNumeric(short aNumericValue)
  {
    // Codes 5 through 99 are unused, so translateFromNumeric(5), for example, returns null;
    // callers must handle null rather than expect an exception.
    return m_statuses.get(aNumericValue);
  }

  /**
   * Runs after the constants are constructed, so getNumericValue already returns each constant's
   * code here.
   */
  static
  {
    for (int _i = 0; _i < values().length; _i++)
      m_statuses.put(values()[_i].getNumericValue(), values()[_i]);
  }
}
