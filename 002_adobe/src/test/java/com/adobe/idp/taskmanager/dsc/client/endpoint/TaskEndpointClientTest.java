/*
 * Tests the task-endpoint client against an in-memory "TaskEndpointManager" service that the
 * constructor builds over lists of Cat categories and Ep endpoints. Each request first keeps the
 * endpoints whose connector matches the optional endpointTypes array, then switches on the
 * operation name to list categories, filter endpoints or start a task. Invoking an endpoint
 * records the new task id against its endpoint in started, so invokeEndpointFromStartTask can find
 * the endpoint again by task id. The registry holds HR (oid 1) with children Leave (2) and Travel
 * (3), plus root IT (4); endpoints vacation (10) and sick (11) sit under Leave and trip (12) under
 * Travel.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.registry.infomodel.ConfigParameter;
import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.EndpointCategory;
import com.adobe.idp.dsc.registry.infomodel.HierarchicalEndpointCategory;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;

import java.util.*;

import org.junit.jupiter.api.Test;

class TaskEndpointClientTest {

    /**
     * Registry category: parent 0 marks a root, and the short name is the id in lower case, so
     * "Leave" gives "leave".
     */
    static class Cat implements HierarchicalEndpointCategory {
        final long oid, parent;
        final String id;

        Cat(long oid, long parent, String id) {
            this.oid = oid;
            this.parent = parent;
            this.id = id;
        }

        public long getOid() { return oid; }
        public String getShortName() { return id.toLowerCase(); }
        public String getId() { return id; }
        public String getDescription() { return id + " forms"; }
    }

    /**
     * Registry endpoint: the service id is "svc/" plus the name, and the connector id of its type
     * is what the endpoint-type filter compares.
     */
    static class Ep implements Endpoint {
        final long id;
        final String name, connector;
        final Cat cat;

        Ep(long id, String name, Cat cat, EndpointType type) {
            this.id = id;
            this.name = name;
            this.cat = cat;
            this.connector = type.getConnectorId();
        }

        public long getId() { return id; }
        public String getName() { return name; }
        public String getDescription() { return "Start " + name; }
        public String getServiceId() { return "svc/" + name; }
        public String getOperationName() { return "invoke"; }
        public Date getUpdateTime() { return new Date(id); }
        public EndpointCategory getCategory() { return cat; }
        public ConfigParameter[] getConfigParameters() { return null; }
    }

    /** The TaskEndpointManager service over a registry of categories and endpoints; invoking one starts a task. */
    final List<Cat> cats = new ArrayList<>();
    final List<Ep> eps = new ArrayList<>();
    final Map<Long, Ep> started = new HashMap<>();

    final TaskManagerEndpointClient client = TaskEndpointClientImpl.getInstance(new ServiceClientFactory());

    TaskEndpointClientTest() {
        ((TaskEndpointClientImpl) client).setContext(new Context());
        ServiceClientFactory.deploy("TaskEndpointManager", req -> {
            Map<String, Object> in = req.getInputParameters(), out = new HashMap<>();
            // With no endpointTypes key, every endpoint passes the filter.
            List<EndpointType> types = in.containsKey("endpointTypes") ? Arrays.asList((EndpointType[]) in.get("endpointTypes")) : null;
            List<TaskEndpoint> found = new ArrayList<>();
            for (Ep e : eps)
                if (types == null || types.stream().anyMatch(t -> t.getConnectorId().equals(e.connector)))
                    found.add(new TaskEndpointImpl(e));
            String op = req.getOperationName();
            switch (op) {
            case "getCategories": case "getRootCategories": case "getChildCategories":
                List<TaskEndpointCategory> list = new ArrayList<>();
                Object parent = in.get("parent");
                for (Cat c : cats)
                    if (op.equals("getCategories") || c.parent == (parent == null ? 0 : ((TaskEndpointCategory) parent).getCategoryOid())) {
                        TaskEndpointCategoryImpl t = new TaskEndpointCategoryImpl();
                        t.setCategoryOid(c.oid);
                        t.setParentCategoryOid(c.parent);
                        t.setCategoryId(c.id);
                        list.add(t);
                    }
                out.put("categories", list.toArray(new TaskEndpointCategory[0]));
                break;
            case "getEndpointsForCategory":
                found.removeIf(e -> !e.getCategory().getCategoryId().equals(in.get("categoryId")));
                out.put("endpoints", found.toArray(new TaskEndpoint[0]));
                break;
            case "getEndpointsFromIds":
                long[] ids = (long[]) in.get("enpointIds");
                found.removeIf(e -> Arrays.stream(ids).noneMatch(i -> i == e.getEndpointId()));
                out.put("endpoints", found.toArray(new TaskEndpoint[0]));
                break;
            case "getEndpointByName":
                for (TaskEndpoint e : found)
                    if (e.getServiceName().equals(in.get("serviceName")) && e.getName().equals(in.get("endpointName")))
                        out.put("endpoint", e);
                break;
            case "invokeEndpoint": case "invokeEndpointFromStartTask":
                Ep ep = null;
                for (TaskEndpoint e : found) {
                    Ep x = (Ep) ((TaskEndpointImpl) e).getEndpoint();
                    // An endpoint matches if it started the given taskId or has the given
                    // endpointID; with several matches the last one wins.
                    if (x == started.get(in.get("taskId")) || Long.valueOf(x.id).equals(in.get("endpointID"))) ep = x;
                }
                // The message includes the whole input map, so its text shows exactly which
                // parameters the client sent.
                if (ep == null) throw new TaskEndpointNotFound("No endpoint for " + in);
                // Task ids start at 100 and rise by one for each task started.
                TaskImpl task = new TaskImpl(100 + started.size());
                task.setDescription(ep.getDescription());
                started.put(task.getTaskID(), ep);
                EndpointInvokeResultImpl res = new EndpointInvokeResultImpl();
                res.setTaskInfo(task);
                out.put("invokeResult", res);
                break;
            default:
                throw new TaskEndpointException(op);
            }
            return out;
        });
        Cat root = new Cat(1, 0, "HR"), leave = new Cat(2, 1, "Leave"), travel = new Cat(3, 1, "Travel");
        cats.addAll(Arrays.asList(root, leave, travel, new Cat(4, 0, "IT")));
        eps.addAll(Arrays.asList(new Ep(10, "vacation", leave, EndpointType.TaskManager),
                new Ep(11, "sick", leave, EndpointType.Mobile), new Ep(12, "trip", travel, EndpointType.TaskManager)));
    }

    @Test
    void categoriesAndEndpointsAreBrowsed() throws Exception {
        assertEquals(4, client.getCategories().length);
        TaskEndpointCategory[] roots = client.getRootCategories();
        assertEquals(Arrays.asList("HR", "IT"), idsOf(roots));
        assertEquals(Arrays.asList("Leave", "Travel"), idsOf(client.getChildCategories(roots[0])));
        // IT has no children, so the result is an empty array.
        assertEquals(0, client.getChildCategories(roots[1]).length);

        TaskEndpoint[] leave = client.getEndpointsForCategory("Leave");
        assertEquals(2, leave.length);
        assertEquals("leave", leave[0].getCategory().getCategoryShortName());
        assertEquals(2L, leave[0].getCategory().getCategoryOid());
        // sick is the only Mobile endpoint under Leave; vacation is the only TaskManager one.
        assertEquals("sick", client.getEndpointsForCategory("Leave", new EndpointType[] {EndpointType.Mobile})[0].getName());
        assertEquals(1, client.getEndpointsForCategory("Leave", new EndpointType[] {EndpointType.TaskManager}).length);
        // An empty type array is expected to return both Leave endpoints, the same as no filter.
        assertEquals(2, client.getEndpointsForCategory("Leave", new EndpointType[0]).length);

        TaskEndpoint[] byIds = client.getEndpointsFromIds(new long[] {12, 10});
        assertEquals(2, byIds.length);
        TaskEndpoint trip = client.getEndpointByName("svc/trip", "trip");
        assertEquals(12, trip.getEndpointId());
        // The image ticket is the service name padded to "svc/trip:0:0".
        assertEquals("svc/trip:0:0", trip.getImageTicket().getSerializedValue());
        assertNull(trip.getOwner());
        // trip is a TaskManager endpoint, so a Mobile-only lookup finds nothing and returns null.
        assertNull(client.getEndpointByName("svc/trip", "trip", new EndpointType[] {EndpointType.Mobile}));
    }

    @Test
    void invokingAnEndpointStartsATask() throws Exception {
        EndpointInvokeResult r = client.invokeEndpoint(12);
        assertEquals("Start trip", r.getTaskInfo().getDescription());
        long task = r.getTaskInfo().getTaskID();
        // The first started task gets id 100, which started maps back to trip.
        assertEquals("Start trip", client.invokeEndpointFromStartTask(task).getTaskInfo().getDescription());
        // The service's TaskEndpointNotFound comes back unchanged.
        TaskEndpointNotFound e = assertThrows(TaskEndpointNotFound.class, () -> client.invokeEndpoint(99));
        // The message shows that only endpointID reached the service for this call.
        assertEquals("No endpoint for {endpointID=99}", e.getMessage());
        // The Mobile filter removes trip before matching, so the endpoint behind the task is not
        // found.
        assertThrows(TaskEndpointNotFound.class, () -> client.invokeEndpointFromStartTask(task, new EndpointType[] {EndpointType.Mobile}));
        ServiceClientFactory.undeploy("TaskEndpointManager");
        // With the service undeployed, the failure is a plain TaskEndpointException and not the
        // not-found subclass.
        TaskEndpointException other = assertThrows(TaskEndpointException.class, client::getCategories);
        assertFalse(other instanceof TaskEndpointNotFound);
    }

    /**
     * Collects category ids in array order, so the assertions also check the order the service
     * returns.
     */
    static List<String> idsOf(TaskEndpointCategory[] cats) {
        List<String> ids = new ArrayList<>();
        for (TaskEndpointCategory c : cats) ids.add(c.getCategoryId());
        return ids;
    }
}
