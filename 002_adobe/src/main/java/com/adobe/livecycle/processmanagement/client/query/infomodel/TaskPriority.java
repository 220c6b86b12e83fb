/*
 * Five task priority levels, coded 1 (Highest) through 5 (Lowest), with a static lookup table
 * built once at class load for translating a code back into its constant.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import com.adobe.livecycle.SinceLC;

import java.util.HashMap;

@SinceLC("10")
public enum TaskPriority
  implements NumericEnum
{
  Highest((short) 1), 

  High((short) 2), 

  Normal((short) 3), 

  Low((short) 4), 

  Lowest((short) 5);

  private short m_dbValue;

  /**
   * Filled by the static block at the end of the enum, which maps each code back to its constant.
   */
  private static final HashMap<Short, TaskPriority> m_priorities = new HashMap<>();

  @Override
  public short getNumericValue()
  {
    return this.m_dbValue;
  }

  public static TaskPriority translateFromNumeric(short aNumericValue)
  {
    // Returns null, not an exception, for any code outside 1..5; the short argument is autoboxed
    // to Short to match the map's keys.
    return m_priorities.get(aNumericValue);
  }

  private TaskPriority(short aDBPriority)
  {
    this.m_dbValue = aDBPriority;
  }

  static
  {
    for (int _i = 0; _i < values().length; _i++)
      m_priorities.put(values()[_i].getNumericValue(), values()[_i]);
  }
}
