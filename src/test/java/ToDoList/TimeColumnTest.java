package ToDoList;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Frame;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class TimeColumnTest {
	@Test
	public void showsHalfHoursAndScrollsWithTheList() throws Exception {
		todolistTest.main(null);
		JFrame base=null;
		for(Frame f:Frame.getFrames()){
			if(f.isShowing()) base=(JFrame)f;
		}
		todolistTest t=(todolistTest)base.getContentPane().getComponent(0);
		JScrollPane left=(JScrollPane)t.getComponent(0);
		List<String> times=new ArrayList<String>();
		for(Component c:((JPanel)left.getViewport().getView()).getComponents()){
			times.add(((JButton)c).getText());
		}
		List<String> expected=new ArrayList<String>();
		// LocalTime.toString gives HH:mm when the seconds are zero, which matches the button
		// labels.
		for(LocalTime tt=LocalTime.of(6, 30);!tt.isAfter(LocalTime.of(18, 30));tt=tt.plusMinutes(30)){
			expected.add(tt.toString());
		}
		assertEquals(expected, times);

		SwingUtilities.invokeAndWait(() -> t.JB1.setValue(200));
		assertEquals(200, t.JB.getValue());
		assertEquals(200, left.getViewport().getViewPosition().y);
		base.dispose();
	}
}
