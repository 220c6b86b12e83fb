package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.common.infomodel.StoreId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class to hold filter objects. Maintains a mapping of the filter
 * itemCode and the respective filter. Adding a filter
 * adds a filter item which internally is added to the
 * mapped value against its itemCode
 */
public class DataFilterBO implements Serializable {

    private static final Logger logger = Logger.getLogger(DataFilterBO.class);
    private static final long serialVersionUID = -9062588248398751406L;
    private static final String loggerCategory = DataFilterBO.class.getName();

    /**
     * adds a filter item
     *
     * @param itemCode the item Code of the field
     * @param operatorType is the type of operator
     * @param value is the object on which the filter has to be applied against
     */
    public void addFilter(int itemCode, int operatorType, String value) {
        logger.debug("Entering Function :\t DataFilterBO::DataFilterBO.class.getName");
        addFilter(new DataFilterItemBO(itemCode, operatorType, value));
    }

    /**
     * adds a filter item
     *
     * @param itemCode the item Code of the field
     * @param operatorType is the type of operator
     * @param value is the object on which the filter has to be applied against
     */
    public void addFilter(int itemCode, int operatorType, StoreId value) {
        logger.debug("Entering Function :\t DataFilterBO::addFilter");
        addFilter(new DataFilterItemBO(itemCode, operatorType, value));
    }

    /**
     * adds a filter item
     *
     * @param itemCode the item Code of the field
     * @param operatorType is the type of operator
     * @param value is the object on which the filter has to be applied against
     */
    public void addFilter(int itemCode, int operatorType, long value) {
        logger.debug("Entering Function :\t DataFilterBO::addFilter");
        addFilter(new DataFilterItemBO(itemCode, operatorType, value));
    }

    /**
     * adds a filter item
     *
     * @param itemCode the item Code of the field
     * @param operatorType is the type of operator
     * @param value is the object on which the filter has to be applied against
     */
    public void addFilter(int itemCode, int operatorType, int value) {
        logger.debug("Entering Function :\t DataFilterBO::addFilter");
        // The overload picks the value type. addFilter(3, 1, 5) builds an INT item, while
        // addFilter(3, 1, 5L) builds a LONG one.
        addFilter(new DataFilterItemBO(itemCode, operatorType, value));
    }

    /**
     * adds a filter item
     *
     * @param itemCode the item Code of the field
     * @param operatorType is the type of operator
     * @param value is the object on which the filter has to be applied against
     */
    public void addFilter(int itemCode, int operatorType, boolean value) {
        logger.debug("Entering Function :\t DataFilterBO::addFilter");
        addFilter(new DataFilterItemBO(itemCode, operatorType, value));
    }

    /**
     * adds a filter item
     *
     * @param itemCode the item Code of the field
     * @param operatorType is the type of operator
     * @param value is the object on which the filter has to be applied against
     */
    public void addFilter(int itemCode, int operatorType, Date value) {
        logger.debug("Entering Function :\t DataFilterBO::addFilter");
        addFilter(new DataFilterItemBO(itemCode, operatorType, value));
    }

    /**
     * adds a filter item
     *
     * @param item the item to be added to the list
     */
    private void addFilter(DataFilterItemBO item) {
        logger.debug("Entering Function :\t DataFilterBO::addFilter");
        // All items with the same itemCode share one list, so a second add for a field keeps both
        // filters instead of replacing the first.
        Integer key = new Integer(item.getItemCode());
        List l = (List) map.get(key);
        // The first filter for an itemCode creates its list. For later filters the existing list
        // is reused.
        if (l == null) {
          l = new ArrayList();
        }
        l.add(item);
        // For an existing list this stores the same reference again. It is only needed when the
        // list was just created.
        map.put(key, l);
    }

    /**
     * Gets the filter for an itemCode
     * It is an error if more than 1 filter exists for
     * an itemCode
     *
     * @param itemCode the item Code of the field
     * @return an object of type DataFilterItemBO to be returned or null if no
     *         filter exists
     * @exception CommonException thrown if there is an error retrieving the
     *            Filter.
     */
    public DataFilterItemBO getFilter(int itemCode) throws CommonException {
        logger.debug("Entering Function :\t DataFilterBO::");
        // Use this only for fields that take a single filter. No filter returns null, and two or
        // more adds for the itemCode make it throw.
        DataFilterItemBO[] allFilters = getFilters(itemCode);
        if (allFilters.length == 0) {
            return null;
        } else if (allFilters.length != 1) {
            throw new CommonException("more than one DataFilterItemBO found");
        }
        return allFilters[0];
    }

    /**
     * Gets all the filters for an itemCode
     *
     * @param itemCode the item Code of the field
     * @return a array of objects of type DataFilterItemBO to be returned
     */
    public DataFilterItemBO[] getFilters(int itemCode) {
        logger.debug("Entering Function :\t DataFilterBO::getFilters");
        Integer ic = new Integer(itemCode);
        // When the itemCode has no filters an empty array is returned, never null.
        DataFilterItemBO[] ret = new DataFilterItemBO[0];
        if (map.containsKey(ic)) {
          List mapvalue = (List) map.get(ic);
          // The array is newly built on each call, so writing into it does not change the stored
          // list.
          ret = (DataFilterItemBO[]) mapvalue.toArray(new DataFilterItemBO[0]);
        }
        return ret;
    }

    /**
     * Gets the itemCodes for the keys in the Filter
     * @return int[] array of itemcodes, empty if no filter present
     */
    public int[] getItemCodes() {
      // Codes follow HashMap iteration order, not the order the filters were added. Each code
      // appears once however many filters it holds.
      Set keySet = map.keySet();
      Object[] keys = keySet.toArray();
      if (keys == null) {
        return null;
      }
      int[] result = new int[keys.length];
      for (int i = 0; i < result.length; i++) {
        result[i] = ( (Integer) keys[i]).intValue();
      }
      return result;
    }

    // -- members

    private Map map = new HashMap(); // The Map where the filter is stored.
}
