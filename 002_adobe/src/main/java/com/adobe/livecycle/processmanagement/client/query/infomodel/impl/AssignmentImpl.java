/*
 * Mutable bean implementing Assignment: each getter returns whatever the matching setter last
 * stored, with no validation. Callers construct it empty and fill it through setters, so unset
 * object fields stay null and numeric ids stay 0. Date objects are kept by reference, so mutating
 * a Date passed in or handed out changes this assignment too.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Assignment;
import com.adobe.livecycle.processmanagement.client.query.infomodel.AssignmentType;
import com.adobe.livecycle.processmanagement.client.query.infomodel.QueueType;

import java.util.Date;

@SinceLC("10")
public class AssignmentImpl
  implements Assignment
{
  private Date createTime;
  private Date updateTime;
  private long id;
  /**
   * Stored as the enum itself; AssignmentType.getNumericValue gives the code when a number is
   * needed.
   */
  private AssignmentType type;
  private QueueType queueType;
  /**
   * Id of the queue whose kind is given by queueType; 0 until setQueueId is called.
   */
  private long queueId;
  private String queueOwnerName;
  private String queueOwnerId;
  /**
   * Must stay fixed while the serialized form remains compatible, or previously serialized
   * instances fail to deserialize.
   */
  private static final long serialVersionUID = 8448525624755686959L;

  @Override
  public Date getCreateTime()
  {
    return this.createTime;
  }

  public void setCreateTime(Date createTime)
  {
    this.createTime = createTime;
  }

  @Override
  public Date getUpdateTime()
  {
    return this.updateTime;
  }

  public void setUpdateTime(Date updateTime)
  {
    this.updateTime = updateTime;
  }

  @Override
  public long getId()
  {
    return this.id;
  }

  public void setId(long id)
  {
    this.id = id;
  }

  @Override
  public AssignmentType getType()
  {
    return this.type;
  }

  public void setType(AssignmentType type)
  {
    this.type = type;
  }

  @Override
  public QueueType getQueueType()
  {
    return this.queueType;
  }

  public void setQueueType(QueueType queueType)
  {
    this.queueType = queueType;
  }

  @Override
  public long getQueueId()
  {
    return this.queueId;
  }

  public void setQueueId(long queueId)
  {
    this.queueId = queueId;
  }

  @Override
  public String getQueueOwnerName()
  {
    return this.queueOwnerName;
  }

  public void setQueueOwnerName(String queueOwnerName)
  {
    this.queueOwnerName = queueOwnerName;
  }

  @Override
  public String getQueueOwnerId()
  {
    return this.queueOwnerId;
  }

  public void setQueueOwnerId(String queueOwnerId)
  {
    this.queueOwnerId = queueOwnerId;
  }
}
