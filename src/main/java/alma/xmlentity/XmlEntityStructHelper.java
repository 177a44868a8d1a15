package alma.xmlentity;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class XmlEntityStructHelper {

    /**
     * Built once by type() and reused on later calls.
     */
    private static TypeCode _type = null;

    /**
     * Default constructor
     */
    public XmlEntityStructHelper() {
    }

    /**
     * Returns the TypeCode for XmlEntityStruct
     * @return TypeCode  TypeCode for XmlEntityStruct
     */
    public static TypeCode type() {
        if (_type == null) {
            _type =
                ORB.init().create_struct_tc(
	XmlEntityStructHelper.id(),
	"XmlEntityStruct",
	new StructMember[] { 
							new StructMember("xmlString", ORB.init().create_string_tc(0), null),
							new StructMember("entityId", ORB.init().create_string_tc(0), null),
							new StructMember("entityTypeName", ORB.init().create_string_tc(0), null),
							new StructMember("schemaVersion", ORB.init().create_string_tc(0), null),
							new StructMember("timeStamp", ORB.init().create_string_tc(0), null)
								}
                );
        }

        return _type;
    }

    public static void insert(Any target, XmlEntityStruct val) {
        // The Any's type is set before the value is written, so the Any's contents are described
        // by the XmlEntityStruct TypeCode.
        target.type(XmlEntityStructHelper.type());
        XmlEntityStructHelper.write(target.create_output_stream(), val);
    }

    public static XmlEntityStruct extract(Any source) {
        return XmlEntityStructHelper.read(source.create_input_stream());
    }

    /**
     * Returns the Repository ID for XmlEntityStruct
     * @return string  the Repository ID for XmlEntityStruct
     */
    public static String id() {
        // Must equal the repository ID of XmlEntityStruct declared in IDL.
        return "IDL:alma/xmlentity/XmlEntityStruct:1.0";
    }

    /**
     * Reads XmlEntityStruct from a marshalled stream
     * @param istream the input stream from which to read XmlEntityStruct value
     * @return value read from the stream
     */
    public static XmlEntityStruct read(InputStream istream) {
        XmlEntityStruct value = new XmlEntityStruct();
        // Read order must match write() exactly, since the stream carries no field names.
        value.xmlString = istream.read_string();
        value.entityId = istream.read_string();
        value.entityTypeName = istream.read_string();
        value.schemaVersion = istream.read_string();
        value.timeStamp = istream.read_string();
        return value;
    }

    /**
     * Writes XmlEntityStruct into a marshalled stream
     * @param ostream the output stream into which to write XmlEntityStruct value
     * @param value XmlEntityStruct value to be written to the stream
     */
    public static void write(OutputStream ostream, XmlEntityStruct value) {
        // Fields are written in the same order as the TypeCode members and as read() reads them;
        // changing any one of the three alone corrupts the marshalled data.
        ostream.write_string(value.xmlString);
        ostream.write_string(value.entityId);
        ostream.write_string(value.entityTypeName);
        ostream.write_string(value.schemaVersion);
        ostream.write_string(value.timeStamp);
    }

}
