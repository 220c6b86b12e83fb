/*
 * Enumerates the ways a task can come to be assigned. Each constant's short code equals its
 * declaration position, so reordering or inserting constants changes every stored code after that
 * point.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import com.adobe.livecycle.SinceLC;

@SinceLC("10")
public enum AssignmentType
  implements NumericEnum
{
  Initial, 

  Forward, 

  Reject, 

  Claim, 

  Escalation, 

  AdminReassignment, 

  Consult;

  @Override
  public short getNumericValue()
  {
    return (short)ordinal();
  }

  public static AssignmentType translateFromNumeric(short aNumericValue)
  {
    // Accepts only 0 through values().length - 1, which is 0..6 for the seven constants; for
    // example, 7 or -1 throws rather than returning null.
    if ((aNumericValue < 0) || (aNumericValue > values().length - 1)) {
      throw new RuntimeException("Invalid Assignment Type of value: " + aNumericValue);
    }
    return values()[aNumericValue];
  }
}
