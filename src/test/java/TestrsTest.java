/*
 * Tests stored procedures in an in-memory Derby database: setup runs an SQL script through ij and
 * seeds tables t1, t2 and trs, and then most tests call a procedure and check its output parameter
 * or the row count of its result set. All tests share one static connection and rely on the seeded
 * rows.
 */
import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Types;
import org.apache.derby.tools.ij;
import org.junit.BeforeClass;
import org.junit.Test;

public class TestrsTest {
  static Connection conn;

  @BeforeClass
  public static void setUp() throws Exception {
    conn = DriverManager.getConnection("jdbc:derby:memory:test;create=true");
    // runScript returns the number of failed statements, so setup stops if any part of the script
    // fails.
    assertEquals(0, ij.runScript(conn, new FileInputStream("src/main/sql/testrs.sql"),
        "UTF-8", System.out, "UTF-8"));
    // These counts, 2 in t1, 3 in t2 and 3 in trs, are the numbers the tests expect.
    conn.createStatement().execute("insert into t1 values 1, 2");
    conn.createStatement().execute("insert into t2 values 3, 4, 5");
    conn.createStatement().execute("insert into trs values 'a', 'b', 'c'");
  }

  static int rows(ResultSet rs) throws Exception {
    int n = 0;
    while (rs.next()) n++;
    return n;
  }

  static int rows(String call) throws Exception {
    CallableStatement cs = conn.prepareCall(call);
    cs.execute();
    // Only the first result set is counted.
    return rows(cs.getResultSet());
  }

  @Test
  public void rs200ReturnsT1() throws Exception {
    assertEquals(2, rows("call RS200()"));
  }

  @Test
  public void rs262ReturnsLastSt1() throws Exception {
    CallableStatement cs = conn.prepareCall("call RS262(?)");
    cs.registerOutParameter(1, Types.VARCHAR);
    cs.execute();
    assertEquals("c", cs.getString(1));
    ResultSet rs = cs.getResultSet();
    // Rewinds so all 3 trs rows are counted, which needs a scrollable result set.
    rs.beforeFirst();
    assertEquals(3, rows(rs));
  }

  @Test
  public void rs263ReturnsFirstSt1AndTheRest() throws Exception {
    CallableStatement cs = conn.prepareCall("call RS263(?)");
    cs.registerOutParameter(1, Types.VARCHAR);
    cs.execute();
    assertEquals("a", cs.getString(1));
    assertEquals(2, rows(cs.getResultSet()));
  }

  @Test
  public void rs363CallsRs200() throws Exception {
    // Passes if the call throws nothing.
    conn.prepareCall("call RS363()").execute();
  }

  @Test
  public void ns786ReturnsNamedTable() throws Exception {
    assertEquals(3, rows("call NS786('t2')"));
  }

  @Test
  public void getobjectReturnsEveryPair() throws Exception {
    assertEquals(6, rows("call getobject()"));
  }
}
