/*
 * Checks XmlEntityStructHelper against the struct: its repository id, its TypeCode name and member
 * order, a write/read copy over an ORB stream, the order of the strings on the wire, and an
 * insert/extract copy through an Any. Each test value is built so that every field holds its own
 * member name. That lets MEMBERS serve both as the expected field values and as the expected
 * member names.
 */
package alma.xmlentity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class XmlEntityStructHelperTest {

    private static final String[] MEMBERS =
        {"xmlString", "entityId", "entityTypeName", "schemaVersion", "timeStamp"};

    /**
     * One ORB with default settings is shared by all tests and is never destroyed.
     */
    private static final ORB orb = ORB.init(new String[0], null);

    // A struct whose every field holds its own member name.
    private static XmlEntityStruct named() {
        XmlEntityStruct value = new XmlEntityStruct();
        value.xmlString = MEMBERS[0];
        value.entityId = MEMBERS[1];
        value.entityTypeName = MEMBERS[2];
        value.schemaVersion = MEMBERS[3];
        value.timeStamp = MEMBERS[4];
        return value;
    }

    /**
     * The order matches MEMBERS, so assertArrayEquals compares the fields one by one against their
     * names.
     */
    private static String[] fields(XmlEntityStruct v) {
        return new String[] {v.xmlString, v.entityId, v.entityTypeName, v.schemaVersion, v.timeStamp};
    }

    @Test
    public void typeDescribesTheStructOnce() throws Exception {
        TypeCode type = XmlEntityStructHelper.type();
        assertEquals("IDL:alma/xmlentity/XmlEntityStruct:1.0", XmlEntityStructHelper.id());
        assertEquals(XmlEntityStructHelper.id(), type.id());
        assertEquals("XmlEntityStruct", type.name());
        assertEquals(MEMBERS.length, type.member_count());
        for (int i = 0; i < MEMBERS.length; i++) {
            assertEquals(MEMBERS[i], type.member_name(i));
        }
        // assertSame requires type() to return the same instance on every call, not just an equal
        // TypeCode.
        assertSame(type, XmlEntityStructHelper.type());
    }

    @Test
    public void readGivesBackWhatWriteWrote() {
        OutputStream out = orb.create_output_stream();
        XmlEntityStructHelper.write(out, named());
        assertArrayEquals(MEMBERS, fields(XmlEntityStructHelper.read(out.create_input_stream())));
    }

    @Test
    public void writeFollowsTheTypeCodeMembers() throws Exception {
        OutputStream out = orb.create_output_stream();
        XmlEntityStructHelper.write(out, named());
        InputStream in = out.create_input_stream();
        TypeCode type = XmlEntityStructHelper.type();
        // Each member is read back as a bare string in TypeCode order. Because named() stores each
        // field's own name in it, the first read must give "xmlString", the second "entityId", and
        // so on. This shows that write puts the members on the wire in declaration order, starting
        // with the first field.
        for (int i = 0; i < type.member_count(); i++) {
            assertEquals(type.member_name(i), in.read_string());
        }
    }

    @Test
    public void extractGivesBackWhatInsertPut() {
        Any any = orb.create_any();
        XmlEntityStructHelper.insert(any, named());
        // TypeCode.equal compares the structure, so this shows that insert gave the Any the
        // helper's TypeCode.
        assertTrue(any.type().equal(XmlEntityStructHelper.type()));
        assertArrayEquals(MEMBERS, fields(XmlEntityStructHelper.extract(any)));
    }
}
