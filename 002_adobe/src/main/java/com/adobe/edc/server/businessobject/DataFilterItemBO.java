package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.common.infomodel.StoreId;

import java.io.Serializable;
import java.util.Date;

/**
 * A single filter item: the itemCode of the filtered field, an
 * operator and a typed value to compare against.
 */
public class DataFilterItemBO implements Serializable {

    private static final Logger logger = Logger.getLogger(DataFilterItemBO.class);
    private static final long serialVersionUID = 4650024546507330484L;
    private static final String loggerCategory = DataFilterItemBO.class.getName();

    // value types
    //
    public static final int LONG = 1; // long datatype
    /**
     * valueType holds one of these codes. Only the matching value_ field is set, and the rest keep
     * their defaults of 0, false or null.
     */
    public static final int STRING = 2; // string datatype
    public static final int BOOLEAN = 3; // boolean datatype
    public static final int DATE = 4; // date datatype
    public static final int INT = 5; // integer datatype
    public static final int ID = 6; // storeid datatype

    private int itemCode = 0; // id of the filtered field
    private int operatorType = 0; // type of operator used for comparision.
    /**
     * Every constructor sets this to a code from 1 to 6, and nothing changes it afterwards. The
     * default 0 is never seen on a constructed item.
     */
    private int valueType = 0; // type of data used for comparison.
    private long value_long = 0L; // value of comparision if long.
    private boolean value_boolean = false; // value of comparision if boolean
                                           // type.
    private String value_string; // value of comparision if String type
    private Date value_date = null; // value of comparision if Date type
    private int value_int = 0; // value of comparision if Int type
    private StoreId value_id = null; // value of comparision if StoreId type

    /**
     * Gets the boolean value of the filter if the filter is of boolean type
     * Currently the assumption is that only simple filters in the form
     * [name operator value] is supported. boolean operators are used
     * to combine one or more simple filters.
     *
     * @return boolean the value, negated for a not equal operator.
     * @exception CommonException to be thrown if the filter object is not a
     *            boolean. Other runtime exceptions may be thrown. Such cases
     *            will only happen if the filter is constructed incorrectly or
     *            user enbedded values in filter.
     */
    public boolean getBoolean() throws CommonException {
        logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO.class.getName");
        // operator 1 is equal, operator 2 is not equal
        if ( (getValueType() != BOOLEAN) ||
            (getOperatorType() != 1 && getOperatorType() != 2)) {
            throw new CommonException(
                "expected boolean comparision - equal or not equal -- and found otherwise");
        }
        // check what has been set that way.
        return (getOperatorType() == 1 ? getValue_boolean() :
                !getValue_boolean());
    }

    /**
     * Construct a filter object given a itemCode
     * a operator and string value to compare
     *
     * @param itemCode the id for the filed processed by the datasource object
     * @param operatorType .operator for the filter
     * @param value is the second operand of the operator.
     */
    public DataFilterItemBO(int itemCode, int operatorType, String value) {
        logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO");
        this.itemCode = itemCode;
        this.operatorType = operatorType;
        this.valueType = STRING;
        // A null value is kept as is, and getValue_string then returns null.
        value_string = value;
    }

    /**
     * Construct a comparative data filter object
     *
     * @param itemCode the id for the filed processed by the datasource object
     * @param operatorType .operator for the filter
     * @param value is the second operand of the operator.
     */
    public DataFilterItemBO(int itemCode, int operatorType, long value) {
        logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO");
        this.itemCode = itemCode;
        this.operatorType = operatorType;
        this.valueType = LONG;
        value_long = value;
    }

    /**
     * Construct a comparative data filter object
     *
     * @param itemCode the id for the filed processed by the datasource object
     * @param operatorType .operator for the filter
     * @param value is the second operand of the operator.
     */
    public DataFilterItemBO(int itemCode, int operatorType, boolean value) {
        logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO");
        this.itemCode = itemCode;
        this.operatorType = operatorType;
        this.valueType = BOOLEAN;
        value_boolean = value;
    }

    /**
     * Construct a comparative data filter object
     *
     * @param itemCode the id for the filed processed by the datasource object
     * @param operatorType .operator for the filter
     * @param value is the second operand of the operator.
     */
    public DataFilterItemBO(int itemCode, int operatorType, int value) {
        logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO");
        this.itemCode = itemCode;
        this.operatorType = operatorType;
        this.valueType = INT;
        value_int = value;
    }

    /**
     * Construct a comparative data filter object
     *
     * @param itemCode the id for the filed processed by the datasource object
     * @param operatorType .operator for the filter
     * @param value is the second operand of the operator.
     */
    public DataFilterItemBO(int itemCode, int operatorType, Date value) {
        logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO");
        this.itemCode = itemCode;
        this.operatorType = operatorType;
        this.valueType = DATE;
        // The caller's Date reference is stored, and no copy is made here.
        value_date = value;
    }

    /**
     * Construct a comparative data filter object
     *
     * @param itemCode the id for the filed processed by the datasource object
     * @param operatorType .operator for the filter
     * @param value is the second operand of the operator.
     */
    public DataFilterItemBO(int itemCode, int operatorType, StoreId value) {
        logger.debug("Entering Function :\t DataFilterItemBO::DataFilterItemBO");
        this.itemCode = itemCode;
        this.operatorType = operatorType;
        this.valueType = ID;
        value_id = value;
    }

    /**
     * Get the id for the filed processed by the datasource object
     *
     * @return int .itemCode for the filter
     */
    public int getItemCode() {
        logger.debug("Entering Function :\t DataFilterItemBO::getItemCode");
        return itemCode;
    }

    /**
     * @return operatorType for the filter
     */
    public int getOperatorType() {
        logger.debug("Entering Function :\t DataFilterItemBO::getOperatorType");
        return operatorType;
    }

    // values

    /**
     * @return the boolean value or false if not defined
     */
    public boolean getValue_boolean() {
        // The getters below do not check valueType. On a STRING item, getValue_long returns 0
        // instead of failing, so read getValueType first.
        logger.debug("Entering Function :\t DataFilterItemBO::getValue_boolean");
        return value_boolean;
    }

    /**
     * @return the date value or null if not defined
     */
    public Date getValue_date() {
        logger.debug("Entering Function :\t DataFilterItemBO::getValue_date");
        return value_date;
    }

    /**
     * @return the long value or 0 if not defined
     */
    public long getValue_long() {
        logger.debug("Entering Function :\t DataFilterItemBO::getValue_long");
        return value_long;
    }

    /**
     * @return the string value or null if not defined
     */
    public String getValue_string() {
        logger.debug("Entering Function :\t DataFilterItemBO::getValue_string");
        return value_string;
    }

    /**
     * @return the int value or 0 if not defined
     */
    public int getValue_int() {
        logger.debug("Entering Function :\t DataFilterItemBO::getValue_int");
        return value_int;
    }

    /**
     * @return the storeid value or null if not defined
     */
    public StoreId getValue_id() {
        logger.debug("Entering Function :\t DataFilterItemBO::getValue_id");
        return value_id;
    }

    /**
     * Callers use this to pick which getValue_ method holds the real value.
     */
    public int getValueType() {
      logger.debug("Entering Function :\t DataFilterItemBO::getValueType");
      return valueType;
    }
}
