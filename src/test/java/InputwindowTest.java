/*
 * Drives the Inputwindow form end to end against a real test database, using its public fields and
 * buttons. A daemon thread, started once per class, closes every open JOptionPane with OK and
 * types the test server address into input dialogs. It also records each dialog's message in
 * dialogs, so tests can assert which dialogs appeared and in what order. Helpers open a fresh JDBC
 * connection for each statement to clear, change and read rows in emp_id and emp_nfcid. Each test
 * deletes its own id first, and close() disposes the window and clears dialogs after every test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** Runs under Xvfb against db/start-mariadb.sh; a thread answers each JOptionPane with OK and 127.0.0.1. */
public class InputwindowTest {
	/**
	 * The Swing event thread adds to this list and the test thread reads it, so it must be
	 * thread-safe.
	 */
	static final List<Object> dialogs=new CopyOnWriteArrayList<Object>();
	Inputwindow w;

	@BeforeClass
	public static void answerDialogs() {
		Thread t=new Thread(() -> {
			try {
				// Polls every 50 ms for as long as the JVM runs; any exception ends the loop and
				// is only printed.
				while(true){
					// Runs the scan on the event thread, because Swing components may only be
					// touched there.
					SwingUtilities.invokeAndWait(() -> {
						for(Window d:Window.getWindows()){
							if(!(d instanceof JDialog) || !d.isShowing()) continue;
							JOptionPane p=(JOptionPane)((JDialog)d).getContentPane().getComponent(0);
							// A pane that has already been given a value may still be showing on
							// the next pass; skipping it records each dialog once.
							if(p.getValue()!=JOptionPane.UNINITIALIZED_VALUE) continue;
							dialogs.add(p.getMessage());
							if(p.getWantsInput()) p.setInputValue("127.0.0.1");
							// Setting the value closes the dialog, and the modal caller gets OK
							// back.
							p.setValue(JOptionPane.OK_OPTION);
						}
					});
					Thread.sleep(50);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		// A daemon thread lets the JVM exit even though the loop never ends.
		t.setDaemon(true);
		t.start();
	}

	@After
	public void close() {
		w.dispose();
		dialogs.clear();
	}

	/**
	 * Opens a new connection to the bb2_test database on port 3307 for each call, and callers
	 * close it with try-with-resources.
	 */
	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mysql://127.0.0.1:3307/bb2_test", "root", "DB_PASSWORD_PLACEHOLDER");
	}

	/**
	 * Clears the id from both tables, so a test starts with no record even if an earlier run left
	 * one behind.
	 */
	static void delete(String id) throws Exception {
		execute("DELETE FROM emp_id WHERE id=?", id);
		execute("DELETE FROM emp_nfcid WHERE id=?", id);
	}

	static void execute(String sql,String id) throws Exception {
		try(Connection c=db(); PreparedStatement p=c.prepareStatement(sql)){
			p.setString(1, id);
			p.execute();
		}
	}

	/**
	 * Returns the first column of the first row, or null when there is no row, so COUNT(*) queries
	 * come back as "0" or "1".
	 */
	static String query(String sql,String id) throws Exception {
		try(Connection c=db(); PreparedStatement p=c.prepareStatement(sql)){
			p.setString(1, id);
			ResultSet rs=p.executeQuery();
			return rs.next()?rs.getString(1):null;
		}
	}

	/**
	 * A modal dialog keeps pumping events while it waits, so the answering thread can still close
	 * it. invokeAndWait therefore returns only once the button's listener has finished.
	 */
	static void click(JButton b) throws Exception {
		SwingUtilities.invokeAndWait(b::doClick);
	}

	void fill(String id,String gender) {
		// The id is typed in lower case, while later queries and assertions use upper case.
		w.ID.setText(id.toLowerCase());
		w.L_NAME.setText("王");
		w.F_NAME.setText(id);
		w.ID_PINYIN.setText("wang"+id);
		w.GENDER.setText(gender);
		w.CLASS.setText("大一班");
		w.BIRTHDATE.setText("2015-03-09");
		w.BIRTH_PLACE.setText("北京");
		w.PARENT_NAME.setText("王大明");
		w.HOME_PHONE.setText("010-1234");
		w.MOBILE.setText("13800000000");
		w.ID_NUMBER.setText("110101201503090011");
	}

	void assertDefaultDates() {
		LocalDate today=LocalDate.now();
		assertEquals(today.toString(), w.START_DATE.getText());
		// The expected default TER_DATE is the first day of the month after today.
		assertEquals(today.plusMonths(1).withDayOfMonth(1).toString(), w.TER_DATE.getText());
		assertEquals(today.plusYears(1).toString(), w.END_DATE.getText());
	}

	@Test
	public void startAsksForTheServerWhenTheConnectionFails() {
		// An unreachable server makes the constructor ask for an address. The finally block
		// restores the property so that later tests connect normally.
		System.setProperty("SQLIP", "127.0.0.2");
		try {
			w=new Inputwindow();
		} finally {
			System.setProperty("SQLIP", "127.0.0.1");
		}
		assertEquals(List.of("Please enter Sever IP address"), dialogs);
		assertEquals("127.0.0.1", w.SQLIP);
		assertTrue(w.isShowing());
		assertDefaultDates();
	}

	@Test
	public void submitInsertsThenUpdates() throws Exception {
		delete("TSUBMIT");
		w=new Inputwindow();
		fill("TSUBMIT", "男");
		// The first submit inserts a new row.
		click(w.btn_Submit);
		assertEquals("王TSUBMIT", query("SELECT name_company_address_book FROM emp_id WHERE id=?", "TSUBMIT"));
		assertEquals("大一班学生", query("SELECT position FROM emp_id WHERE id=?", "TSUBMIT"));
		// The gender 男 is stored as "1", and the position is the class name followed by 学生.
		assertEquals("1", query("SELECT gender FROM emp_id WHERE id=?", "TSUBMIT"));
		assertEquals("2015-03-09", query("SELECT birth_date FROM emp_id WHERE id=?", "TSUBMIT"));
		assertEquals("1", query("SELECT COUNT(*) FROM emp_nfcid WHERE id=? AND id_NFC IS NULL", "TSUBMIT"));

		// Gives the id a card, then submits again to check that an existing record is updated
		// rather than inserted a second time.
		execute("UPDATE emp_nfcid SET id_NFC='CARD' WHERE id=?", "TSUBMIT");
		w.MOBILE.setText("13900000000");
		click(w.btn_Submit);
		assertEquals("1", query("SELECT COUNT(*) FROM emp_id WHERE id=?", "TSUBMIT"));
		assertEquals("13900000000", query("SELECT mobile FROM emp_id WHERE id=?", "TSUBMIT"));
		// After the resubmit, exactly one emp_nfcid row for the id has no card.
		assertEquals("1", query("SELECT COUNT(*) FROM emp_nfcid WHERE id=? AND id_NFC IS NULL", "TSUBMIT"));
		assertTrue(dialogs.isEmpty());
	}

	@Test
	public void submitWritesNothingWhenAFieldIsMissingOrWrong() throws Exception {
		delete("TWRONG");
		w=new Inputwindow();
		fill("TWRONG", "男");
		// An empty required field is rejected before anything is written.
		w.MOBILE.setText("");
		click(w.btn_Submit);
		assertEquals(List.of("请填写所有必要的信息再提交"), dialogs);

		w.MOBILE.setText("13800000000");
		// A date that is not in ISO form passes the required-field check, but the submit still
		// fails.
		w.BIRTHDATE.setText("2015年3月9日");
		click(w.btn_Submit);
		assertEquals(List.of("请填写所有必要的信息再提交", "提交失败！"), dialogs);
		assertEquals("0", query("SELECT COUNT(*) FROM emp_id WHERE id=?", "TWRONG"));
		assertEquals("0", query("SELECT COUNT(*) FROM emp_nfcid WHERE id=?", "TWRONG"));
	}

	@Test
	public void searchFillsTheFormByIdNameOrPinyin() throws Exception {
		delete("TSEARCH");
		w=new Inputwindow();
		fill("TSEARCH", "女");
		click(w.btn_Submit);
		// Each row gives the search inputs ID, L_NAME, F_NAME and ID_PINYIN: the lower-case id
		// alone, then surname plus given name, then pinyin alone.
		for(String[] by:new String[][]{{"tsearch","","",""},{"","王","TSEARCH",""},{"","","","wangTSEARCH"}}){
			// Clears the form first, so only the criteria in this row are set.
			click(w.btn_C1);
			w.ID.setText(by[0]);
			w.L_NAME.setText(by[1]);
			w.F_NAME.setText(by[2]);
			w.ID_PINYIN.setText(by[3]);
			click(w.btn_Search);
			assertEquals("TSEARCH", w.ID.getText());
			assertEquals("王", w.L_NAME.getText());
			assertEquals("wangTSEARCH", w.ID_PINYIN.getText());
			assertEquals("女", w.GENDER.getText());
			assertEquals("2015-03-09", w.BIRTHDATE.getText());
			assertEquals("13800000000", w.MOBILE.getText());
			assertDefaultDates();
		}
		assertTrue(dialogs.isEmpty());

		click(w.btn_C1);
		// Searching an empty form gives the incomplete-criteria message, and an unknown id gives
		// the not-registered message.
		click(w.btn_Search);
		w.ID.setText("TNOBODY");
		click(w.btn_Search);
		assertEquals(List.of("搜索条件不完善！", "该用户没有注册，请填写后提交！"), dialogs);
	}

	@Test
	public void newClearsTheForm() throws Exception {
		w=new Inputwindow();
		fill("TNEW", "女");
		w.START_DATE.setText("2000-01-01");
		w.TER_DATE.setText("");
		w.END_DATE.setText("2001-01-01");
		click(w.btn_C1);
		assertEquals("", w.ID.getText() + w.L_NAME.getText() + w.F_NAME.getText() + w.ID_PINYIN.getText()
				+ w.CLASS.getText() + w.BIRTHDATE.getText() + w.MOBILE.getText() + w.ID_NUMBER.getText());
		assertEquals("男", w.GENDER.getText());
		assertDefaultDates();
	}
}
