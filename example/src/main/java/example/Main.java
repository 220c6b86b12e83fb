/*
 * Deploys an in-process TaskManagerService handler first, because the typed TaskManager invokes
 * through ServiceClientFactory, whose registry must already hold that name. The handler and the
 * main flow share the attachments map keyed by task id: createTask stores a task's list there, and
 * the later lookup reads it back.
 */
package example;

import com.adobe.idp.Context;
import com.adobe.idp.Document;
import com.adobe.idp.DocumentStorage;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.TypedTaskManagerService;
import com.adobe.idp.taskmanager.dsc.client.task.CreateTaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.DefaultCreateTaskResult;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManager;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps a file as a Document, persists it, creates a task carrying it as an attachment and reads
 * the attachment back. The TaskManagerService deployed here is the host's part and no more: it
 * keeps each task's attachments in memory.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        Map<Long, List<Document>> attachments = new HashMap<Long, List<Document>>();
        // The handler answers "createTask" and treats every other operation as a request for a
        // task's attachment list.
        ServiceClientFactory.deploy("TaskManagerService", request -> {
            Map<String, Object> in = request.getInputParameters();
            if ("createTask".equals(request.getOperationName())) {
                // Ids are the map size plus one, so the first task gets 1. Entries are never
                // removed, so ids stay distinct.
                long taskId = attachments.size() + 1;
                // taskInfo must be a TaskImpl; any other CreateTaskInfo fails here with a
                // ClassCastException.
                attachments.put(taskId, ((TaskImpl) in.get("taskInfo")).getAttachmentDocumentList());
                return Collections.<String, Object>singletonMap("createTaskResult",
                        new DefaultCreateTaskResult(taskId, 0, false, false));
            }
            // The map keys are Long, so only a Long-valued taskId input finds the entry; any other
            // value, or an unknown id, returns a null list.
            return Collections.<String, Object>singletonMap("attachmentList", attachments.get(in.get("taskId")));
        });

        // The file path comes from args[0], and running without an argument throws
        // ArrayIndexOutOfBoundsException.
        Document document = DocumentStorage.instance().persist(new Document(new File(args[0]), false), "example");
        TaskManager taskManager = TypedTaskManagerService.getInstance(new ServiceClientFactory());
        taskManager.setContext(new Context());
        CreateTaskInfo task = taskManager.getEmptyCreateTaskInfo();
        task.setAttachmentDocumentList(Collections.singletonList(document));
        // The id returned is the one the handler built, 1 on a fresh run.
        long taskId = taskManager.createTask(task).getTaskId();

        long length = 0;
        // The single attachment is read one byte at a time to count its length, and
        // try-with-resources closes the stream. A 1024-byte file prints "task 1: attachment of
        // 1024 bytes".
        try (InputStream in = taskManager.getAttachmentListForTask(taskId).get(0).getInputStream()) {
            while (in.read() >= 0) {
                length++;
            }
        }
        System.out.println("task " + taskId + ": attachment of " + length + " bytes");
    }
}
