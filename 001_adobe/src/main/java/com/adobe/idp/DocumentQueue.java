/*
 * Singleton that orders Documents by expiration time in whole seconds. Documents that expire in
 * the same second share one list in a TreeMap keyed by that time, so the earliest batch is the
 * first key. add stamps doc._expirationTime, remove finds the document by identity in its batch,
 * and update does both with a fresh time. Each method notifies threads waiting on this queue's
 * monitor, and the first add creates a DocumentScavenger.
 */
package com.adobe.idp;

import java.util.ArrayList;
import java.util.Date;
import java.util.TreeMap;

class DocumentQueue
{

  private static DocumentQueue _instance = new DocumentQueue();

  public static DocumentQueue instance () { return _instance; }

  static DocumentScavenger _scavengerThread = null;

  TreeMap _queue = new TreeMap();

  private DocumentQueue () {}

  public static long currentTimeInSeconds ()
  {
    return java.lang.System.currentTimeMillis() / 1000;
  }

  public synchronized void add (Document doc)
  {
    // For example, 1000 s now plus a disposal timeout of 60 s gives the key 1060.
    Long expirationTime = new Long(
      currentTimeInSeconds() + doc.getDisposalTimeout()
    );

    Document.logger().finer(
      "Adding a Document (" + System.identityHashCode(doc) +
      ") into the DocumentQueue with" +
      " expiration time: " +
      new Date(expirationTime.longValue() * 1000)
    );

    ArrayList list = (ArrayList)_queue.get(expirationTime);
    if (list == null) {
      list = new ArrayList();
      _queue.put(expirationTime, list);
    }

    list.add(doc);
    doc._expirationTime = expirationTime;

    // Wakes a thread waiting on this queue so it can recheck the earliest expiration.
    notify();

    if (_scavengerThread == null)
      _scavengerThread = new DocumentScavenger();
  }

  public synchronized void remove (Document doc)
  {
    Document.logger().finer(
      "Removing a Document (" + System.identityHashCode(doc) +
      ") from the DocumentQueue"
    );
    // A document that was never added has no expiration time and is only followed by the notify.
    if (doc._expirationTime != null) {
      ArrayList list = (ArrayList)_queue.get(doc._expirationTime);
      int size = list.size();
      for (int i = 0; i < size; i++) {
        if (list.get(i) == doc) {
          list.remove(i);
          // size was read before the removal, so 1 means the batch is now empty; its key is
          // dropped so no empty lists stay in the map.
          if (size == 1) {
            _queue.remove(doc._expirationTime);
            Document.logger().finest(
              "The Document (" + System.identityHashCode(doc) +
              ") was last one in a DocumentQueue's batch."
            );
          }
          break;
        }
      }
    }
    notify();
  }

  public synchronized void update (Document doc)
  {
    Document.logger().finer(
      "Updating an expiration time of a Document:" +
      System.identityHashCode(doc) +
      " (see the following add/remove traces for details)."
    );
    remove(doc);
    // add recomputes and stores the same expiration again, so this assignment does not change the
    // key that is used.
    doc._expirationTime = new Long(
      currentTimeInSeconds() + doc.getDisposalTimeout()
    );
    add(doc);
  }

}
