/*
 * Holds one watermark's settings as string values in a key map, and every attribute getter reads
 * that map through its "WaterBackCmd:"-prefixed key. The constructor sets up a text-type watermark
 * by giving each field a default and copying it into the map under its key. setAttribute writes
 * both the matching field and the map. The addAttribute overloads write only the map, so a value
 * added that way shows in the getters while the field keeps its old value. clone copies the map so
 * the copy can be edited without changing the original.
 */
package com.adobe.edc.server.businessobject;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class WatermarkElementBO implements Serializable, Cloneable {

	private static final long serialVersionUID = -7537231459844716524L;
	private String id="";
	private String name;
	private String description;
	/**
	 * status stays 0 and lastModifiedDate stays null until set; neither is kept in the map.
	 */
	private int status;
	private Date lastModifiedDate;
	/**
	 * Raw map keyed by "WaterBackCmd:..." names. The addAttribute overloads store only String or
	 * String[] values, but setAttribute can store any object. Getters read this map, not the
	 * fields below, so the map is what callers see.
	 */
	private HashMap attribMap =new HashMap();
	private String watermarkType;
	private String endPage;
	private String bgColor;
	private String fgColor;

	private String fontName;
	private String fontSize;
	private String horizAlign;
	private String horizValue;
	private String isCurrentDateEnabled;
	private String isCustomTextEnabled;
	private String isPolicyEnabled;
	private String isSizeEnabled;
	private String isUseBackGround;
	private String isUserIdEnabled;
	private String isUserNameEnabled;

	private String opacity;
	private String scale;
	private String showOnPrint;
	private String showOnScreen;
	private String srcText;
	private String startPage;
	private String vertAlign;
	private String vertValue;
	private String watermarkPdfContent;
	private String watermarkPdfName;

	private String rotation;
	
	/**
	 * Each default goes into its field and into the map under the same key, so fields and getters
	 * agree from the start; for example getScale() returns "1.0" and getFontSize() returns "24".
	 * No PDF_NAME entry is made, so getWatermarkPdfName() returns null until a value is set for
	 * that key.
	 */
	public WatermarkElementBO(){
		setName("Watermark element");
		setDescription("Default watermark element");
		watermarkType="text";
		attribMap.put("WaterBackCmd:TYPE", watermarkType);
		isUserNameEnabled= String.valueOf(false);
		attribMap.put("WaterBackCmd:IS_USERNAME_ENABLED", isUserNameEnabled);
		isUserIdEnabled= String.valueOf(false);
		attribMap.put("WaterBackCmd:IS_USERID_ENABLED", isUserIdEnabled);
		isPolicyEnabled= String.valueOf(false);
		attribMap.put("WaterBackCmd:IS_POLICY_ENABLED", isPolicyEnabled);
		isCurrentDateEnabled= String.valueOf(false);
		attribMap.put("WaterBackCmd:IS_CURRENTDATE_ENABLED", isCurrentDateEnabled);
		isCustomTextEnabled= String.valueOf(false);
		attribMap.put("WaterBackCmd:IS_CUSTOMTEXT_ENABLED", isCustomTextEnabled);		
		srcText="";
		attribMap.put("WaterBackCmd:SRCTEXT", srcText);
		isSizeEnabled= String.valueOf(true);
		attribMap.put("WaterBackCmd:IS_SIZE_ENABLED", isSizeEnabled);
		scale="1.0";
		attribMap.put("WaterBackCmd:SCALE", scale);
		opacity="1.0";
		attribMap.put("WaterBackCmd:OPACITY", opacity);
		rotation="0";
		attribMap.put("WaterBackCmd:ROTATION", rotation);
		isUseBackGround= String.valueOf(false);
		attribMap.put("WaterBackCmd:IS_USE_BACKGROUND", isUseBackGround);
		vertValue="0.0";
		attribMap.put("WaterBackCmd:VERT_VALUE", vertValue);
		horizValue="0.0";
		attribMap.put("WaterBackCmd:HORIZ_VALUE", horizValue);
		vertAlign="center";
		attribMap.put("WaterBackCmd:VERT_ALIGN", vertAlign);
		horizAlign="center";
		attribMap.put("WaterBackCmd:HORIZ_ALIGN", horizAlign);
		showOnPrint= String.valueOf(true);
		attribMap.put("WaterBackCmd:SHOW_ON_PRINT", showOnPrint);
		showOnScreen= String.valueOf(true);
		attribMap.put("WaterBackCmd:SHOW_ON_SCREEN", showOnScreen);
		startPage="0";
		attribMap.put("WaterBackCmd:START_PAGE", startPage);
		endPage="-1";
		attribMap.put("WaterBackCmd:END_PAGE", endPage);
		fgColor="";
		attribMap.put("WaterBackCmd:FGCOLOR", fgColor);
		bgColor="";
		attribMap.put("WaterBackCmd:BGCOLOR", bgColor);
		fontName="";
		attribMap.put("WaterBackCmd:FONT_NAME", fontName);
		fontSize="24";
		attribMap.put("WaterBackCmd:FONT_SIZE", fontSize);
		
	}
	
	/**
	 * super.clone copies every field, including the map reference. The map is then swapped for its
	 * own copy; without that step, a setAttribute on the clone would also change the original.
	 */
	public Object clone() {
		
		WatermarkElementBO ret = new WatermarkElementBO();
		try {
      ret = (WatermarkElementBO) super.clone();
    } catch (CloneNotSupportedException e) {
      /*
       * Can't happen
       */
    }
		// The map copy is shallow: a String[] value stays the same array object in both instances.
		ret.attribMap = (HashMap) this.attribMap.clone();
    return ret;
  }
	
	/**
	 * Returns the map itself, not a copy. Changes made through it skip the fields but still show
	 * up in every getter.
	 */
	public HashMap getAttributes(){
		return attribMap;
	}
	public String getId() {
		return id;
	}

	public String getName() {
		return name;

	}
	
	/**
	 * A null value is stored as "", so getAttribute then returns "" rather than null for that key.
	 * Only the map changes; the field for the same setting keeps its value.
	 */
	public void addAttribute(String key,String value){
		if(this.attribMap.get(key)!=null)
			this.attribMap.remove(key);
		if(value!=null)
			this.attribMap.put(key,value);
		else
		    this.attribMap.put(key,"");
	}
	
	/**
	 * The array itself is stored, and getAttribute later returns only its first element. A null
	 * array is stored as "".
	 */
	public void addAttribute(String key,String[] value){
		if(this.attribMap.get(key)!=null)
			this.attribMap.remove(key);
		if(value!=null)
			this.attribMap.put(key,value);
		else
		    this.attribMap.put(key,"");
	}
	
	/**
	 * Bytes become a String through the platform default charset. Both null and a zero-length
	 * array are stored as "".
	 */
	public void addAttribute(String key,byte[] value){
		if(this.attribMap.get(key)!=null)
			this.attribMap.remove(key);
		if(value!=null&&value.length!=0)
			this.attribMap.put(key,new String(value));
		else
		    this.attribMap.put(key,"");
	}

	public void setId(String value)  {
		id=value;
	}

	public void setName(String value) {
		name=value;

	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value)  {
		description=value;
	}

	// Returns the value as a string; for a String[] value only the first element is returned
	public String getAttribute(String key){
		String[] temp = new String[1];
		Object value=this.attribMap.get(key);
		if(value==null)
			return null;
		else if(value instanceof String)
			return (String)value;
		else if(value instanceof Integer)
		   return new String(value.toString());
		else if(value instanceof String[]){
			temp=(String[])this.attribMap.get(key);
			return temp[0];
		}
		else
			return null;
	}
	
	/**
	 * Each getter from here on reads the map by key, not its field, so it also reflects values
	 * written by addAttribute or through getAttributes().
	 */
	public String getWatermarkType(){
		return(getAttribute("WaterBackCmd:TYPE"));
	}
  	public String getEndPage(){
		return(getAttribute("WaterBackCmd:END_PAGE"));
	}
	 public String getBgColor(){
		return(getAttribute("WaterBackCmd:BGCOLOR"));
	}
	 
	 public String getFgColor(){
		return(getAttribute("WaterBackCmd:FGCOLOR"));	
	}
	 
	 public String getFontName(){
		return(getAttribute("WaterBackCmd:FONT_NAME"));
	 }
	
	 public String getFontSize(){
		return(getAttribute("WaterBackCmd:FONT_SIZE")); 
	 }
	
	 public String getHorizAlign(){
		return(getAttribute("WaterBackCmd:HORIZ_ALIGN"));
	 }
	 
	 public String getHorizValue(){
		return(getAttribute("WaterBackCmd:HORIZ_VALUE")); 
	 }
	
	 public String getIsCurrentDateEnabled(){
		return(getAttribute("WaterBackCmd:IS_CURRENTDATE_ENABLED"));
	}
	
	public String getIsCustomTextEnabled(){
		return(getAttribute("WaterBackCmd:IS_CUSTOMTEXT_ENABLED"));
	}
	
    public String getIsPolicyEnabled(){
		return(getAttribute("WaterBackCmd:IS_POLICY_ENABLED"));
	}
    
	public String getIsSizeEnabled(){
		return(getAttribute("WaterBackCmd:IS_SIZE_ENABLED"));
	}
	 
	public String getIsUseBackGround(){
		return(getAttribute("WaterBackCmd:IS_USE_BACKGROUND"));
	}
	
	public String getIsUserIdEnabled(){
		return(getAttribute("WaterBackCmd:IS_USERID_ENABLED"));
	}
	 
	public String getIsUserNameEnabled(){
		return(getAttribute("WaterBackCmd:IS_USERNAME_ENABLED"));
	}
	 
	public String getOpacity(){
		return(getAttribute("WaterBackCmd:OPACITY"));
	}
	
	public String getScale(){
		return(getAttribute("WaterBackCmd:SCALE"));
	}
	
	public String getShowOnPrint(){
		return(getAttribute("WaterBackCmd:SHOW_ON_PRINT"));
	}
	 
	public String getShowOnScreen(){
		return(getAttribute("WaterBackCmd:SHOW_ON_SCREEN"));
	}
	
	public String getSrcText(){
		return(getAttribute("WaterBackCmd:SRCTEXT"));
	}
	public String getStartPage(){
		return(getAttribute("WaterBackCmd:START_PAGE"));
	}
	
	public String getVertAlign(){
		return(getAttribute("WaterBackCmd:VERT_ALIGN"));
	}
	
	public String getVertValue(){
		return(getAttribute("WaterBackCmd:VERT_VALUE"));
	}
	
	public String getWatermarkPdfName(){
		return(getAttribute("WaterBackCmd:PDF_NAME"));
	}

	public String getRotation(){
		return(getAttribute("WaterBackCmd:ROTATION"));
	}

	
	/**
	 * For a known key, the value is cast to String and stored in the matching field. A non-String
	 * value for such a key throws ClassCastException before the map is touched. FONT_SIZE,
	 * END_PAGE and any unknown key have no branch here, so they go only into the map. A null key
	 * throws NullPointerException at the first equals.
	 */
	public void setAttribute(String key, Object value){
		if(key.equals("WaterBackCmd:TYPE")){
			watermarkType = (String)value;
		}
		else if(key.equals("WaterBackCmd:BGCOLOR")){
			bgColor = (String)value;
		}
		else if(key.equals("WaterBackCmd:FGCOLOR")){
			fgColor=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:FONT_NAME")){
			fontName=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:HORIZ_ALIGN")){
			horizAlign=(String)value;
		}
		else if(key.equals("WaterBackCmd:IS_CURRENTDATE_ENABLED")){
			isCurrentDateEnabled=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:IS_CUSTOMTEXT_ENABLED")){
			isCustomTextEnabled=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:IS_POLICY_ENABLED")){
			isPolicyEnabled=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:IS_SIZE_ENABLED")){
			isSizeEnabled=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:IS_USE_BACKGROUND")){
			isUseBackGround=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:IS_USERID_ENABLED")){
			isUserIdEnabled=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:IS_USERNAME_ENABLED")){
			isUserNameEnabled=(String)value;
		}
		else if(key.equals("WaterBackCmd:OPACITY")){
			opacity=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:SCALE")){
			scale=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:SHOW_ON_PRINT")){
			showOnPrint=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:SHOW_ON_SCREEN")){
			showOnScreen=(String)value;
		}
		else if(key.equals("WaterBackCmd:SRCTEXT")){
			srcText=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:START_PAGE")){
			startPage=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:VERT_ALIGN")){
			vertAlign=(String)value;
		}
		else if(key.equals("WaterBackCmd:VERT_VALUE")){
			vertValue=(String)value;
		}
			
		else if(key.equals("WaterBackCmd:PDF_NAME")){
			watermarkPdfName=(String)value;
		}

		else if(key.equals("WaterBackCmd:ROTATION")){
			rotation=(String)value;
		}
			

		// Every key that gets past the casts ends up here, matched or not, so the map always holds
		// the last value set.
		attribMap.put(key, value);

	}
	
	public Date getLastModifiedDate(){
		return this.lastModifiedDate;
	}
	
	public int getStatus(){
		return this.status;
	}
	
	public void setLastModifiedDate(Date date){
		this.lastModifiedDate=date;
	}
	public void setStatus(int value){
		this.status=value;
	}
}
