package alma.xmlentity;

/**
 * An XML document and its metadata, as described by XmlEntityStructHelper.type().
 */
public final class XmlEntityStruct {

    /** The XML document */
    public String xmlString;

    /** The entity's ID */
    public String entityId;

    /** The name of the entity's type */
    public String entityTypeName;

    /** The version of the entity's schema */
    public String schemaVersion;

    /** The entity's time stamp */
    public String timeStamp;

}
