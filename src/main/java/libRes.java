/*
 * Holds the display text for this library of XML queries as a fixed table of key and value pairs
 * that the standard ResourceBundle lookup serves. The keys follow the names the query classes use:
 * argument keys read through retItem, such as "XMLFile" and "OC4JInstanceName", have "_name" and
 * "_desc" entries. Exception names passed to OiilQueryException have "_name", "_desc" and
 * "_desc_runtime" entries. Each query name also has a plain entry and a "_desc" entry.
 */
import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, lookups through getString or getObject search this table by exact key.
 * A key that is not found falls back to a parent bundle if one is set, and otherwise the lookup
 * throws MissingResourceException.
 */
public class libRes extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this on the first lookup and copies each row into its own key map.
	 * Because of that, a key added to the table must be a String and neither it nor its value may
	 * be null, or building the map fails with an exception.
	 */
	public Object[][] getContents()                             
	{ 
		return contents;                                    
	}
	
	/**
	 * Each row is a two-element array: a key, then its text. For example, "Exception_desc" maps to
	 * the generic failure message that the catch blocks in the query classes fetch under that same
	 * key. The "_desc" and "_desc_runtime" entries hold identical text, so a change to one message
	 * must be repeated in its twin for the two to stay alike. The OC4JInstanceDisabledException
	 * text is built with "+" and "\n" into one four-line string. If a key were listed twice, the
	 * later row would replace the earlier one when the map is built.
	 */
	static final Object[][] contents =                          
	{ 
		{ "Name","XML File Custom Queries Library"                                                                                  },
		{ "Description","contains queries to get attribute values of a nodes"                                                       },

		{ "getAttributeValsOfNode","getAttributeValsOfNode"																	        },               
		{ "getAttributeValsOfNode_desc","Retrieves the attribute values of a node element. Attributes of the node can be passed as an optional argument. Also the parent nodes can be provided as an optional argument."},

		{ "getAttributeValOfAllNodes","getAttributeValOfAllNodes"                                                                           },
		{ "getAttributeValOfAllNodes_desc","Read the values of an attribute in all same type nodes where specific attribute names and values match. Attributes of the node can be passed as an optional argument. " },

		{ "isOC4JInstanceEnabled","isOC4JInstanceEnabled"                                                                           },
		{ "isOC4JInstanceEnabled_desc","Returns the status of OC4J instance. Returns true is enabled, returns false is attribute not defined and throws error message if instance is disabled." },
		{ "opmnConfigLocation","Absolute path of opmn.xml config file in Oracle Home from where the OC4J instance status will be read."                                                                           },
		{ "OC4JInstanceName","Name of OC4J Instance whose status is to be determined."                                                                           },

		{ "XMLFile_name","XMLFile"                                                                                                  },
		{ "XMLFile_desc","Absolute path of XML File which needs to be modified."                                                    },

		{ "ElementName_name","ElementName"                                                                                          },
		{ "ElementName_desc","The element name whose attribute  or value needs to be modified."                                     },

		{ "MatchingAttrNames_name","MatchingAttrNames"                                                                              },
		{ "MatchingAttrNames_desc","Holds the matching attribute names in a String List. This is an optional argument."              },

		{ "MatchingAttrValues_name","MatchingAttrValues"                                                                            },
		{ "MatchingAttrValues_desc","Holds the matching attribute values in a String List. The no of attribute values should be same as no of matching attribute names." },

		{ "RequiredAttributeNames_name","RequiredAttributeNames"                                                                    },
		{ "RequiredAttributeNames_desc","Holds the required attribute names which needs to be retrieved in a String List."           },

        { "RequiredAttributeName_name","RequiredAttributeName"                                                                    },
        { "RequiredAttributeName_desc","Holds the required attribute name which needs to be retrieved in a String."           },
 
        { "ParentNodePath_name","ParentNodePath"                                                                                  },
        { "ParentNodePath_desc","Holds the parent node path. This is an optional argument."                                              },

        { "ImproperNoOfMatchAttrException_name","ImproperNoOfMatchAttrException"                                                  },
        { "ImproperNoOfMatchAttrException_desc","The no of matching attributes are not same as no of matching attribute values. Please provide same no of matching attributes as the no of matching attribute values." },
        { "ImproperNoOfMatchAttrException_desc_runtime","The no of matching attributes are not same as no of matching attribute values. Please provide same no of matching attributes as the no of matching attribute values." },

        { "Exception_name","Exception"                                                                                              },
        { "Exception_desc","An error occured while trying to execute command."                                                      },
        { "Exception_desc_runtime","An error occured while trying to execute command."                                                      },


        { "OC4JInstanceDisabledException_name","OC4JInstanceDisabledException"                                                      },
        { "OC4JInstanceDisabledException_desc",
                "Install has detected that the OC4J home instance is disabled in the ORACLE_HOME where the patchset is being installed.\n"+
                "The OC4J home instance must be enabled first before the patchset installation can proceed.\n"+
                "Please enable the OC4J home instance through Enterprise Manager and try installing again.\n"+
                "Once the patchset installation has completed the OC4J home instance can be disabled again."         },
        { "OC4JInstanceDisabledException_desc_runtime",
                "Install has detected that the OC4J home instance is disabled in the ORACLE_HOME where the patchset is being installed.\n"+
                "The OC4J home instance must be enabled first before the patchset installation can proceed.\n"+
                "Please enable the OC4J home instance through Enterprise Manager and try installing again.\n"+
                "Once the patchset installation has completed the OC4J home instance can be disabled again."         }

        };
}
