/*
 * A TaskImpl preset by its constructor: built with 0, shared-queue ACLs on, attachments not
 * copied, start-task flag set, and an empty attachment list.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import java.util.ArrayList;

public class StartTaskImpl extends TaskImpl {
	 
	 private static final long serialVersionUID = 8428696409249008942L;
	 public StartTaskImpl(){
		 super(0);
		 addACLsForSharedQueues(true);
		 copyAttachments(false);
		 isStartTask(true);
		 setAttachmentDocumentList(new ArrayList(0));
	 }

}
