package com.adobe.idp.taskmanager.dsc.client.query;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Resolves process search property names to relation column names and join names. Both tables are
 * filled once in the static block and only read afterwards.
 */
public class ProcessSearchingUtil implements Serializable
{
   /**
    * Only keys put in the static block resolve. pPARENT_PROCESS_INSTANCE_ID, pOUT_OF_OFFICE_USER
    * and pOUT_OF_OFFICE_USER_ID have no entry here.
    */
   private static final Hashtable propertyNames = new Hashtable(); //maintain the mapping between property name and relation column
   /**
    * Assigned inside the static block rather than at declaration. It must still be set before the
    * joinNames.put call that follows it there.
    */
   private static final Hashtable joinNames;                       //maintain the mapping between property name and join name
   public static final String jPRINCIPAL_JOIN = "principal_join";
   public static final String jTASK_JOIN = "task_join";
   public static final String jSTARTED_BY_JOIN = "startedBy_join";
   public static final String jASSIGNMENT_JOIN = "assignment_join";
   public static final String jQUEUE_JOIN = "queue_join";
   public static final String PROCESS_VARIABLE_JOIN = "process_variable_join";

   static
   {
      /**
       * maps between the pof property and relation column
       */
      propertyNames.put(ProcessSearchingConstants.pSTART_TIME, "start_time");    //props -- column
      propertyNames.put(ProcessSearchingConstants.pCOMPLETE_TIME, "complete_time");
      propertyNames.put(ProcessSearchingConstants.pPROCESS_INSTANCE_ID, "id");
      propertyNames.put(ProcessSearchingConstants.pPROCESS_NAME, "service_name");
      propertyNames.put(ProcessSearchingConstants.pSTATUS, "status");
      // The initiator maps to a common name column, so searching on it also needs the principal
      // join registered below.
      propertyNames.put(ProcessSearchingConstants.pINITIATOR, "commonname");
      propertyNames.put(ProcessSearchingConstants.pINITIATOR_ID, "started_by_id");
      propertyNames.put(ProcessSearchingConstants.pINVOCATION_ID, "long_lived_invocation_id");
      joinNames = new Hashtable();

      /**
       * maps between the pof property, join name
       */
      joinNames.put(ProcessSearchingConstants.pINITIATOR, jPRINCIPAL_JOIN);
   }

   /**
    * 
    * @param property column name in ProcessSearchingConstants
    * @return String relation column name  
    */
   public static String getPofProperty(String property)
   {
      // Returns null for any property not mapped above. Hashtable rejects null keys, so a null
      // property throws NullPointerException.
      String attribute = (String) propertyNames.get(property);
      return attribute;
   }

   /**
    * 
    * @param property column name in ProcessSearchingConstants
    * @return String join name 
    */
   public static String getJoinName(String property)
   {
      // Returns null for every property except pINITIATOR, meaning no join is needed. A null
      // property throws NullPointerException.
      String attribute = (String) joinNames.get(property);
      return attribute;
   }

    private static final long serialVersionUID = -2392276885357027099L;

}
