/*
 * Builds an XmlEntityStruct from five command-line arguments and prints the TypeCode that
 * XmlEntityStructHelper reports for it. It then copies the value twice, printing each copy: once
 * by marshalling it to an ORB output stream and reading it back, once by putting it into an Any
 * and taking it out. The one ORB created at the start supplies both the stream and the Any.
 */
import alma.xmlentity.XmlEntityStruct;
import alma.xmlentity.XmlEntityStructHelper;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/**
 * Uses XmlEntityStructHelper as a caller does: describes the struct, marshals it and carries it in an Any.
 */
public class XmlEntityStructExample {

    /**
     * Runs the example
     * @param args xmlString, entityId, entityTypeName, schemaVersion and timeStamp
     * @throws Exception when the TypeCode cannot be read
     */
    public static void main(String[] args) throws Exception {
        // An empty argument array and null properties give an ORB with default settings.
        ORB orb = ORB.init(new String[0], null);
        XmlEntityStruct value = new XmlEntityStruct();
        // At least five arguments are needed; with fewer, this throws
        // ArrayIndexOutOfBoundsException before anything is printed.
        value.xmlString = args[0];
        value.entityId = args[1];
        value.entityTypeName = args[2];
        value.schemaVersion = args[3];
        value.timeStamp = args[4];

        TypeCode type = XmlEntityStructHelper.type();
        System.out.println("TypeCode: " + type.id() + " " + type.name());
        for (int i = 0; i < type.member_count(); i++) {
            System.out.println("  member " + type.member_name(i));
        }
        System.out.println("id(): " + XmlEntityStructHelper.id());

        OutputStream out = orb.create_output_stream();
        XmlEntityStructHelper.write(out, value);
        // The input stream is made from the same output stream, so read decodes exactly the bytes
        // that write produced.
        print("from the stream", XmlEntityStructHelper.read(out.create_input_stream()));

        Any any = orb.create_any();
        XmlEntityStructHelper.insert(any, value);
        print("from the Any", XmlEntityStructHelper.extract(any));
        orb.destroy();
    }

    private static void print(String from, XmlEntityStruct value) {
        System.out.println(from + ": " + value.xmlString + " | " + value.entityId + " | "
            + value.entityTypeName + " | " + value.schemaVersion + " | " + value.timeStamp);
    }
}
