/*
 * Java routines that run inside a database session. Each opens the session's own connection
 * through the jdbc:default:connection URL and runs one query or call. Most hand their result set
 * back to the caller by storing it in element zero of a one-element ResultSet array, the usual
 * convention for returning dynamic result sets from Java procedures. Two also read a value first
 * and write it into a one-element String array that serves as an output parameter.
 */
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class Testrs {

  public static void RS200(ResultSet rs[]) throws Exception {
    Connection conn;
    Statement stmt;
    ResultSet rs1;
    conn = DriverManager.getConnection("jdbc:default:connection");
    stmt = conn.createStatement();
    rs1 = stmt.executeQuery("select * from t1");
    rs[0] = rs1;
    return;
  }
  public static void RS262(String st[], ResultSet rs[]) throws Exception {
    Connection conn;
    Statement stmt;
    ResultSet rs1;
    conn = DriverManager.getConnection("jdbc:default:connection");
    stmt = conn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE,
                                ResultSet.CONCUR_READ_ONLY);
    rs1 = stmt.executeQuery("select st1 from trs");
    rs[0] = rs1;
    // absolute(-1) moves to the last row, so st[0] gets the last st1 value; this needs the
    // scrollable type set above, since a forward-only cursor rejects absolute positioning.
    rs1.absolute(-1);
    st[0] = rs1.getString(1);
    return;
  }

  public static void RS263(String st[], ResultSet rs[]) throws Exception {
    Connection conn;
    Statement stmt;
    ResultSet rs1;
    conn = DriverManager.getConnection("jdbc:default:connection");
    stmt = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY,
                                ResultSet.CONCUR_READ_ONLY);
    rs1 = stmt.executeQuery("select st1 from trs");
    rs[0] = rs1;
    // The cursor advances once, so st[0] gets the first row's value, and the returned set is
    // already past that row.
    rs1.next();
    st[0] = rs1.getString(1);
    return;
  }

  public static void RS292(ResultSet rs[]) throws Exception {
    Connection conn;
    Statement stmt;
    ResultSet rs1;
    conn = DriverManager.getConnection("jdbc:default:connection");
    stmt = conn.createStatement();
    // Selects from the rows removed by the delete, so the caller receives each deleted row whose
    // e_code exceeds 20000.
    rs1 = stmt.executeQuery("select * from("+
    "delete from testtab where e_code>20000 "+
    "return old.*"+
    ") as t1");
    rs[0] = rs1;
    return;
  }

  public static void RS363() throws Exception  {
    Connection conn;
    Statement stmt;
    CallableStatement prepstmt;
    conn = DriverManager.getConnection("jdbc:default:connection");

    stmt = conn.createStatement();
    // Calls the routine named RS200 with no arguments; any result set it returns is not read here.
    prepstmt = conn.prepareCall("{call RS200()}");
    prepstmt.execute();
  }

  public static void NS786(String str, ResultSet[] rs) throws Exception {
    Connection conn;
    Statement stmt;
    String select_stat;
    conn = DriverManager.getConnection("jdbc:default:connection");
    // The table name is spliced into the query text exactly as passed.
    select_stat = "select * from "+str;
    stmt = conn.createStatement();
    rs[0] = stmt.executeQuery(select_stat);
    return;
  }

  public static void getobject(ResultSet[] rs) throws Exception  {
    Connection conn;
    Statement st;
    ResultSet rs1;
    conn = DriverManager.getConnection("jdbc:default:connection");


    st = conn.createStatement();
    // Returns the cross product of t1 and t2, pairing every row of one with every row of the
    // other.
    rs1 = st.executeQuery("select * from t1,t2");
    rs[0] = rs1;
    return;
  }

}
