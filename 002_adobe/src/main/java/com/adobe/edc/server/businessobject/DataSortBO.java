/*
 * Collects sort keys, each an item code with a direction, in the order addSort is called, and
 * returns them as a DataSortItemBO array; the list is created in the constructor.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataSortBO implements Serializable {

  private static final Logger logger = Logger.getLogger(DataSortBO.class);

  private static final long serialVersionUID = -185901985087001180L;

  List sortList; //list of dataSortItemBO

  public DataSortBO() {
    logger.debug("Entering Function :\t DataSortBO::DataSortBO");

    sortList = new ArrayList();
  }

  /**
   * No duplicate check is made, so adding the same item code twice stores two entries.
   */
  public void addSort(int itemCode, boolean ascending) {
    logger.debug("Entering Function :\t DataSortBO::addSort");
    sortList.add(new DataSortItemBO(itemCode, ascending));
  }

  public DataSortItemBO[] getSorting() {
    logger.debug("Entering Function :\t DataSortBO::getSorting");
    // toArray builds a new array each call, so with no sorts added the result is empty, not null.
    return (DataSortItemBO[])
        (DataSortItemBO[]) sortList.toArray(new DataSortItemBO[0]);
  }

}
