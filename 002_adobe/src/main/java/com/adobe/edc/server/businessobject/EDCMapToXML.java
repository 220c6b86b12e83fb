package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.schema._1_0.alps.ListOfNVPairType;
import com.adobe.schema._1_0.alps.MapType;
import com.adobe.schema._1_0.alps.NVPairType;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * This class provides methods to append data to {@link MapType} objects. Any data that 
 * needs to be a part of MapType object can be created using this
 * class 
 *
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class EDCMapToXML 
{
    /**
     * Logger object
     */
    private final static Logger logger = Logger.getLogger(EDCMapToXML.class);

    /**
     * Package name of APS schema
     */
    private static final String packageName = "com.adobe.schema._1_0.alps";

    /**
     * Vector object to store list of name/value pairs.
     */
    private Vector nvPairVector = null;

    /**
     * Vector to store list of list of name/ value pairs
     */
    private Vector listOfNVPairVector= null;

    /**
     * JAX B content context
     */
    private JAXBContext jaxbContext = null;

    /**
     * <code> EDCMapToXML </code> constructor method.
     *  
     * @throws Exception
     */
    public EDCMapToXML() throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::EDCMapToXML");
        // Create a new JAXB Object.
        createJAXBContentInstance();
        // Initialize vector objects.
        initMaps();
    }

    /**
     * <code> EDCMapToXML </code> is a dual parameter constructor.
     * 
     *  This constructor creates map objects and add a name/value pair 
     *  to map object.
     *  
     * @param name
     * @param value
     * @throws Exception
     */
    public EDCMapToXML(String name, String value) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::EDCMapToXML");
        // Create JAXB object
        createJAXBContentInstance();

        // Initialize maps
        initMaps();

        // add value to map object
        setNameValuePairMap(name, value);
    }


    /**
     * <code> EDCMapToXML </code> creates map objects and set values to 
     * <name,Vector<values>>
     * @param name 
     * @param values
     * @throws Exception
     */
    public EDCMapToXML(String name,Vector values) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::EDCMapToXML");
        
    	// Create JAXB object
        createJAXBContentInstance();
        
        // Initialize maps, list of name/value pairs are vectors of multiple name/value pairs.
        initMaps();

        // set value to vector object
        setNameValuesPairMap(name, values);
    }

    /**
     * <code> EDCMapToXML </code> creates a map of map object
     * @param listName
     * @param name
     * @param value
     * @throws Exception
     */
    public EDCMapToXML(String listName, String name, String value) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::");
        // Create instance of JAXB object
        createJAXBContentInstance();

        // Initialize location of list of map objects
        initMaps();

        // add a value to a map object
        setListOfNameValuePairMap( listName, name, value);
    }

    /**
     * <code> EDCMapToXML </code> is a method to create a list of map object
     * This can be used to set arrays in maps.
     * @param listName
     * @param name
     * @param values
     * @throws Exception
     */
    public EDCMapToXML(String listName, String name, Vector values) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::");
        
    	// Create JAXB object
        createJAXBContentInstance();

        // Initilize maps
        initMaps();
        
        // As vector contains multiple objects , it is required to create a list of map objects
        setListOfNameValuePairMap( listName, name, values);
    }


    /**
     * <code> setNameValuePairMap </code> is a method to add a name / value pair to vector object.
     * If the name already exists in the map vector, nothing is added.
     * 
     * @param name - represents String  representation of name.
     * @param value - represents String representation of value.
     * @throws Exception
     */
    public void setNameValuePairMap(String name, String value) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::setNameValuePairMap");
        // create a new name-value pair object.
    	boolean nvPairExists = false;

    	// The first pair stored under a name wins. A later call with the same name is ignored
    	// silently, even with a different value; addValueToName extends an existing name. A null
    	// name is stored only while the vector is empty; once a pair exists it throws
    	// NullPointerException at equals.
    	NVPairType nvPair = null;
    	for (int i = 0; i < nvPairVector.size(); i++)
    	{
    		nvPair = (NVPairType)nvPairVector.get(i);
    		String nvName = nvPair.getName();
    		if (name.equals(nvName))
    			nvPairExists = true;
    	}

    	// If name exists, do not add this again to the vector
    	if (!nvPairExists)
    	{
    		nvPair = createNVPairObject(name, value);
    		nvPairVector.add(nvPair);
    	}
    }

    /**
     * <code> setNameValuesPairMap </code> is a method to add a name and Set 
     * of values to a name value pair map.
     * This can be implemented if we have multiple values for same name.
     * 
     * @param name - represents String
     * @param values - represents a vector object
     * @throws Exception
     */
    public void setNameValuesPairMap(String name,Vector values) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::setNameValuesPairMap");
        // Create a new name-value pair object.
        boolean nvPairExists = false;

    	// Same first-wins rule as setNameValuePairMap, for a multi-valued entry.
    	NVPairType nvPair = null;
    	for (int i = 0; i < nvPairVector.size(); i++)
    	{
    		nvPair = (NVPairType)nvPairVector.get(i);
    		String nvName = nvPair.getName();
    		if (name.equals(nvName))
    			nvPairExists = true;
    	}

    	// If name exists, do not add this again to the vector
    	if (!nvPairExists)
    	{
    		nvPair = createNVPairObject(name, values);
    		nvPairVector.add(nvPair);
    	}
    }

    /**
     * <code> addValuesToName </code> is a method to add a name and Set 
     * of values to a name value pair map.
     * This can be implemented if we have multiple values for same name.
     * 
     * @param name - represents String
     * @param values - represents a vector object
     * @throws Exception
     */
    public void addValuesToName(String name,Vector values) throws Exception
    {
    	
    	logger.debug("Entering Function :\t EDCMapToXML::addValuesToName");

    	// If no pair has this name, nothing changes and no pair is created. Otherwise the pair is
    	// rebuilt with the new values first and the old ones after. For example, existing ["a"]
    	// plus ["b","c"] gives ["b","c","a"].
    	NVPairType existingNVPair = null;
    	for (int i = 0; i < nvPairVector.size(); i++)
    	{
    		existingNVPair = (NVPairType)nvPairVector.get(i);
    		String nvName = existingNVPair.getName();
    		if (name.equals(nvName))
    		{
    			NVPairType newNVPair = createNVPairObject(name, values);
    			String newValue;

    			List existingValues = existingNVPair.getValue();
    			for(int j = 0; j < existingValues.size(); j ++)
    			{
    				newValue = (String)existingValues.get(j);
    				newNVPair.getValue().add(newValue);
    			}
    			// The rebuilt pair is appended, so it moves to the end of the vector and comes
    			// after the other pairs in the XML. The vector changes inside the loop, which is
    			// why the loop is stopped right after.
    			nvPairVector.remove(i);
    			nvPairVector.add(newNVPair);

    			// Making i large to stop from iterating anymore
    			i = nvPairVector.size() + 1;
    		}
    	}
    }

    /**
     * <code> addValueToName </code> is a method to add a single value
     * to an existing name in the name value pair map.
     * 
     * @param name - represents String
     * @param value - represents String representation of value
     * @throws Exception
     */
    public void addValueToName(String name,String value) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::addValueToName");
        // Wrap the value in a vector.
        Vector v = new Vector();
    	// Same rules as addValuesToName, so nothing happens if the name is absent.
    	v.add(value);
    	addValuesToName(name, v);
    }

    /**
     * <code> setListOfNameValuePairMap </code> is a method to add a list of map maps.
     * If we do not find any existing name entry then it creates a new type of map for
     * list of name/ value pairs.
     * 
     * @param listName - represents a String representation of list name.
     * @param name - represents String representation of name.
     * @param value - represents a string representation of value.
     * @throws Exception
     */
    public void setListOfNameValuePairMap(String listName, String name, String value) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::");
        // If location does not exist for list of map of maps implementation then create a new one.
        boolean listExists = false;
    	
        // If the list name is already present, the call does nothing, even when name or value
        // differ. addNameValuesToList and addValueToList change an existing list.
        ListOfNVPairType list = null;
        String lName;
    	for (int i = 0; i < listOfNVPairVector.size(); i++)
    	{
    		list = (ListOfNVPairType)listOfNVPairVector.get(i);
    		lName = list.getName();
    		if (listName.equals(lName))
    			listExists = true;
    	}

    	// If name exists, do not add this again to the vector
    	if (!listExists)
    	{
    		// First create new ListTypeObject
    		com.adobe.schema._1_0.alps.ObjectFactory objFactory = new com.adobe.schema._1_0.alps.ObjectFactory();
    		ListOfNVPairType listMap = objFactory.createListOfNVPairType();
    		// add name of list to list object
    		listMap.setName(listName);

    		// Create a new Name/Value pair object
    		NVPairType nvPair  = createNVPairObject(name, value);
    		// Add name/ value type to listType object
    		listMap.getNVPair().add(nvPair);

    		listOfNVPairVector.add(listMap);
    	}
    }

    /**
     * <code> setListOfNameValuePairMap </code> is a method to add a list of map maps.
     * If we do not find any existing name entry then it creates a new type of map for
     * list of name/ value pairs.
     * 
     * @param listName - represents a String representation of list name.
     * @param name - represents String representation of name.
     * @param values - represents a Vector object
     * @throws Exception
     */
    public void setListOfNameValuePairMap(String listName, String name, Vector values) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::");

    	// If location does not exist for list of map of maps implementation then create a new one.
        boolean listExists = false;
    	
        // Same rule as the single-value overload: an existing list name makes this a no-op.
        ListOfNVPairType list = null;
        String lName;
    	for (int i = 0; i < listOfNVPairVector.size(); i++)
    	{
    		list = (ListOfNVPairType)listOfNVPairVector.get(i);
    		lName = list.getName();
    		if (listName.equals(lName))
    			listExists = true;
    	}

    	// If name exists, do not add this again to the vector
    	if (!listExists)
    	{
    		// Create new ListTypeObject
    		com.adobe.schema._1_0.alps.ObjectFactory objFactory = new com.adobe.schema._1_0.alps.ObjectFactory();
    		ListOfNVPairType listMap = objFactory.createListOfNVPairType();
    		// add name of list to list object
    		listMap.setName(listName);

    		// Create a new Name/Value pair object
    		NVPairType nvPair  = createNVPairObject(name, values);
    		// Add name/ value type to listType object
    		listMap.getNVPair().add(nvPair);

    		listOfNVPairVector.add(listMap);
    	}
    }

    /**
     * <code> addNameValuesToList </code> is a method to add a list of map maps.
     * If we do not find any existing name entry then it creates a list of values
     * entries to the current list.
     * 
     * @param listName - represents a String representation of list name.
     * @param name - represents String representation of name.
     * @param values - represents a Vector object
     * @throws Exception
     */
    public void addNameValuesToList(String listName, String name, Vector values) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::addNameValuesToList");

    	// Acts only when the list exists and does not yet hold this name; otherwise nothing
    	// changes. The list is rebuilt with the new pair first, then the old pairs, and moved to
    	// the end of listOfNVPairVector. For example, list L with [x, y] plus z gives [z, x, y].
    	ListOfNVPairType list = null;
        String lName;
    	for (int i = 0; i < listOfNVPairVector.size(); i++)
    	{
    		list = (ListOfNVPairType)listOfNVPairVector.get(i);
    		lName = list.getName();
    		if (listName.equals(lName))
    		{
    			if(!doesNameExistInList(list, name))
    			{
    				// Create new ListTypeObject
    	    		com.adobe.schema._1_0.alps.ObjectFactory objFactory = new com.adobe.schema._1_0.alps.ObjectFactory();
    	    		ListOfNVPairType listMap = objFactory.createListOfNVPairType();
    	    		// add name of list to list object
    	    		listMap.setName(listName);

    	    		// Create a new Name/Value pair object
    	    		NVPairType nvPair  = createNVPairObject(name, values);
    	    		// Add name/ value type to listType object
    	    		listMap.getNVPair().add(nvPair);
    	    		
    	    		// Copy existing set of name/values for this list
    	    		List nvPairs = list.getNVPair();
    	    		for (int j = 0; j < nvPairs.size(); j++)
    	    		{
    	    			nvPair = (NVPairType)nvPairs.get(j);
    	    			listMap.getNVPair().add(nvPair);
    	    		}
    	    		listOfNVPairVector.remove(i);
    	    		listOfNVPairVector.add(listMap);

    	    		// Make outer for loop to terminate
    	    		i = listOfNVPairVector.size() + 1;
    			}
    		}
    	}
    }

    /**
     * <code> doesNameExistInList </code> checks whether a name/value pair
     * with the given name is already present in the list object.
     * 
     * @param list - represents the list of name/value pairs.
     * @param name - represents String representation of name.
     * @return true if the name is found in the list
     */
    private boolean doesNameExistInList(ListOfNVPairType list, String name)
    {
    	logger.debug("Entering Function :\t EDCMapToXML::doesNameExistInList");

    	// Get list of nv pairs under this list
		boolean nameExists = false;
		NVPairType nvPair;
		List nvPairs = list.getNVPair();
		for (int j = 0; j < nvPairs.size(); j++)
		{
			nvPair = (NVPairType)nvPairs.get(j);
			String nvName = nvPair.getName();
			if (name.equals(nvName))
			{
				nameExists = true;
				// Making j large to skip remaining elements so as to stop looking
				j = nvPairs.size() + 1;
			}
		}

		return nameExists;
    }

    /**
     * <code> addNameValuesToList </code> is a method to add a list of map maps.
     * This method wraps the value in a vector and delegates to the
     * overloaded method.
     * 
     * @param listName - represents a String representation of list name.
     * @param name - represents String representation of name.
     * @param value - represents a String object
     * @throws Exception
     */
    public void addNameValuesToList(String listName, String name, String value) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::addNameValuesToList");
    	
        // Create Vector
    	Vector values = new Vector();
    	// Same rules as the Vector overload: the list must exist and the name must be absent.
    	values.add(value);

    	// Call overloaded addNameValuesToList
    	addNameValuesToList(listName, name, values);
    }

    /**
     * <code> addValuesToList </code> is a method to add multiple values to 
     * corresponding list of name/ value pairs.
     * @param listName - represents a String representation of list name.
     * @param name - represents String representation of name.
     * @param values - represents a Vector object
     * @throws Exception
     */
    public void addValuesToList(String listName, String name, Vector values) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::addValuesToList");

    	// Acts only when both the list and the name exist; otherwise nothing changes. The pair
    	// keeps its position inside the list, but the list moves to the end of listOfNVPairVector.
    	ListOfNVPairType existingList = null;
    	for (int i = 0; i < listOfNVPairVector.size(); i++)
    	{
    		existingList = (ListOfNVPairType)listOfNVPairVector.get(i);
    		String existingListName = existingList.getName();
    		if (listName.equals(existingListName))
    		{
    			List nvPairs = existingList.getNVPair();
    			NVPairType existingNVPair = null;
    			for (int j = 0; j < nvPairs.size(); j++)
    			{
    				existingNVPair = (NVPairType)nvPairs.get(j);
    				String existingName = existingNVPair.getName();
    				if (name.equals(existingName))
    				{
    					// New values come before the old ones. For example, n=["a"] plus ["b"]
    					// gives n=["b","a"].
    					NVPairType newNVPair = createNVPairObject(name, values);
    					String existingValue;

    					List existingValues = existingNVPair.getValue();
    					for(int k = 0; k < existingValues.size(); k ++)
    					{
    						existingValue = (String)existingValues.get(k);
    						newNVPair.getValue().add(existingValue);
    					}

    					// Now result to be added to the ListObject
    	    			com.adobe.schema._1_0.alps.ObjectFactory objFactory = new com.adobe.schema._1_0.alps.ObjectFactory();
    	    			ListOfNVPairType newListMap = objFactory.createListOfNVPairType();
    	    			newListMap.setName(listName);
    	    			List nameValuePairs = existingList.getNVPair();
    	    			NVPairType nvPair;
    	    			String nvName;
    	    			for (int l = 0; l < nameValuePairs.size(); l++)
    	    			{
    	    				nvPair = (NVPairType)nameValuePairs.get(l);
    	    				nvName = nvPair.getName();
    	    				if (nvName.equals(name))
    	    					newListMap.getNVPair().add(newNVPair);
    	    				else
    	    					newListMap.getNVPair().add(nvPair);
    	    			}
    	    			listOfNVPairVector.remove(i);
    	    			listOfNVPairVector.add(newListMap);

    	    			// Now making values large to complete execution
    	    			j = nvPairs.size() + 1;
    	    			i = listOfNVPairVector.size() + 1;
    				}
    			}
    		}
    	}
    }

    /**
     * <code> addValueToList </code> is a method to add multiple values to 
     * corresponding list of name/ value pairs. This method takes just one
     * value as string as function parameter.
     * @param listName - represents a String representation of list name.
     * @param name - represents String representation of name.
     * @param value - represents a String representation of value.
     * @throws Exception
     */
    public void addValueToList(String listName, String name, String value) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::addValueToList");
        // Create a vector object
    	Vector values = new Vector();
    	// Same rules as addValuesToList: both the list and the name must already exist.
    	values.add(value);

    	// Call overloaded method
    	addValuesToList(listName, name, values);
    }

    /**
     * <code> mapsToXML </code> is a method to convert map objects to corresponding xml string.
     * @return String xmlMap
     * @throws Exception
     */
    public String mapsToXML() throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::mapsToXML");
        // Initialize String
        String xmlMap = "";

        // create a complex map of list pairs and name value pairs
        com.adobe.schema._1_0.alps.ObjectFactory objFactory = new com.adobe.schema._1_0.alps.ObjectFactory();
        // Lists are added before plain pairs, and each group keeps its vector order. The moves
        // made by the add methods therefore show up in the output. The stored objects are added
        // themselves, not rebuilt.
        MapType map = new MapType();

        ListOfNVPairType listOfNVPair;
        // Create map object and add list of list of map objects

        int listSize = listOfNVPairVector.size();
        for( int i = 0; i < listSize; i++ )
        {
            listOfNVPair = (ListOfNVPairType)listOfNVPairVector.get(i); 
            map.getListOfNVPair().add(listOfNVPair);
        }

        // Now get all regular name/ value pairs from the vector and add them to the map object
        NVPairType nvPair;
        int nvPairSize = nvPairVector.size();
        for( int i = 0; i < nvPairSize; i++ )
        {
			nvPair = (NVPairType)nvPairVector.get(i);
			map.getNVPair().add(nvPair);
		}

        // With both vectors empty nothing is marshalled, and the method returns an empty string
        // rather than an empty map element.
        if(nvPairSize > 0 || listSize > 0)
        {
            // Now the Map object is populated with values and is ready for marshalling
            Marshaller marshaller = jaxbContext.createMarshaller();
            marshaller.setProperty("jaxb.formatted.output", Boolean.TRUE);

            // Now marshall the map object to XML
            ByteArrayOutputStream byteArrayOutStream = new ByteArrayOutputStream();
            marshaller.marshal(map, byteArrayOutStream);
            if(byteArrayOutStream.size() > 0)
            {
                // Decoded as UTF-8, which is the JAXB marshaller's default encoding since none is
                // set here.
                xmlMap=byteArrayOutStream.toString("UTF-8");
            }
        }

        // Return xml string
        return xmlMap;
    }

    /**
     * <code> clearMaps </code> is a method to clear vectors.
     */
    public void clearMaps()
    {
    	logger.debug("Entering Function :\t EDCMapToXML::clearMaps");
        // Only the content is cleared; the JAXB context stays, so the instance can build another
        // map.
        listOfNVPairVector.clear();
        nvPairVector.clear();
    }

    /**
     * This is a private method. It instantiates JAXB context.
     * @throws Exception
     */
    private void createJAXBContentInstance() throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::createJAXBContentInstance");
        // Create the JAXB context for the APS schema package
        this.jaxbContext = JAXBContext.newInstance( packageName );
    }

    /**
     * This method initialzes vector objects.
     * 
     * @throws Exception
     */
    private void initMaps() throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::initMaps");
        // MapType instance needs to be in ready state
        this.listOfNVPairVector = new Vector();
        this.nvPairVector = new Vector();
    }


    /**
     * This method is used to create name value pair object.
     * 
     * @param name - represents Sting name.
     * @param value - represents String value.
     * @return
     * @throws Exception
     */
    private NVPairType createNVPairObject(String name, String value) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::createNVPairObject");
        // Create a new name/value pair object
        com.adobe.schema._1_0.alps.ObjectFactory objFactory = new com.adobe.schema._1_0.alps.ObjectFactory();
        NVPairType nvPair = (NVPairType)objFactory.createNVPairType();
        // Add name/value pair to the NVPairType instance
        nvPair.setName(name);
        nvPair.getValue().add(value);

        return nvPair;
    }

    /**
     * @param name
     * @param values
     * @return
     * @throws Exception
     */
    private NVPairType createNVPairObject(String name, Vector values) throws Exception
    {
    	logger.debug("Entering Function :\t EDCMapToXML::createNVPairObject");
        // Create a new name/value pair object
        com.adobe.schema._1_0.alps.ObjectFactory objFactory = new com.adobe.schema._1_0.alps.ObjectFactory();
        NVPairType nvPair = new NVPairType();
        // Add name/value pair to the NVPairType instance
        nvPair.setName(name);
    	// Each element is stored via toString, so non-String elements become text, and a null
    	// element throws NullPointerException. An empty vector gives a pair with a name and no
    	// values.
    	for(int i = 0; i < values.size(); i++)
    	{
    		nvPair.getValue().add(values.get(i).toString());
    	}

        return nvPair;
    }
}
