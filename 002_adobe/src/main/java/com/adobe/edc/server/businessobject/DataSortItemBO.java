/*
 * Holds one sort key, an item code and whether it sorts ascending, both set by the constructor and
 * read through two getters.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class DataSortItemBO implements Serializable {

  private static final Logger logger = Logger.getLogger(DataSortItemBO.class);

  private static final long serialVersionUID = 104895972970856241L;

  /**
   * Both fields are public and not final, so callers can change them after construction without
   * going through the getters.
   */
  public int itemCode;
  public boolean ascending;

  public DataSortItemBO(int itemCode, boolean ascending) {
    logger.debug("Entering Function :\t DataSortItemBO::DataSortItemBO");
    this.itemCode = itemCode;
    this.ascending = ascending;
  }

  public boolean isAscending() {
    logger.debug("Entering Function :\t DataSortItemBO::isAscending");
    return ascending;
  }

  public int getItemCode() {
    logger.debug("Entering Function :\t DataSortItemBO::getItemCode");
    return itemCode;
  }

}
