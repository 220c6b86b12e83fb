/*
 * Stand-in for the user manager's factory (com.adobe.idp.um.api.UMFactory), part of the user-manager server,
 * a host program. Its directory is in memory: the caller fills the allowed referers and the named lists.
 */
package com.adobe.idp.um.api;

import com.adobe.idp.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class UMFactory {

    private static final UMFactory INSTANCE = new UMFactory();

    private final List<String> allowedReferers = new CopyOnWriteArrayList<String>();
    private final Map<String, List> allowedURIs = new ConcurrentHashMap<String, List>();
    private final Map<String, List> refererExceptions = new ConcurrentHashMap<String, List>();

    private final DirectoryManager directory = new DirectoryManager() {
        public List<String> getAllowedReferers() {
            return new ArrayList<String>(allowedReferers);
        }

        public List getAllowedURIsList(String listName) {
            return listOf(allowedURIs, listName);
        }

        public List getAllowedRefererExceptions(String listName) {
            return listOf(refererExceptions, listName);
        }
    };

    public static UMFactory getInstance() {
        return INSTANCE;
    }

    public DirectoryManager getDirectoryManager(Context context) {
        return directory;
    }

    public void setAllowedReferers(List<String> referers) {
        allowedReferers.clear();
        allowedReferers.addAll(referers);
    }

    public void setAllowedURIsList(String listName, List<String> uris) {
        allowedURIs.put(listName, uris);
    }

    public void setAllowedRefererExceptions(String listName, List<String> paths) {
        refererExceptions.put(listName, paths);
    }

    private static List listOf(Map<String, List> lists, String listName) {
        List list = lists.get(listName);
        return list == null ? new ArrayList() : new ArrayList(list);
    }
}
