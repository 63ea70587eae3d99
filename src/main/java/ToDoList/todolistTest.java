/*
 * Builds a Swing panel with a column of half-hour time buttons beside a wider list of placeholder
 * buttons, and lets the list's vertical scrollbar drive both columns. The time column's own
 * scrollbar is never shown, so it moves only through the listener on the list's scrollbar.
 */
package ToDoList;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.sql.Time;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class todolistTest extends JPanel{
	JScrollBar JB;
	JScrollBar JB1;

	todolistTest(){
		this.setLayout(new BorderLayout());
		JPanel s=new JPanel();
		s.setLayout(new GridLayout(30,1));
		s.setSize(100, 300);
		s.setBackground(Color.ORANGE);
		Time tt=Time.valueOf("06:00:00");
		for(int i=0;i<25;i++){
			// Adds 30 minutes in milliseconds before each label, so the 25 buttons read 06:30
			// through 18:30; substring keeps only the hh:mm part.
			tt.setTime(tt.getTime()+30*60*1000);
			JButton btn=new JButton(tt.toString().substring(0, 5));
			btn.setPreferredSize(new Dimension(100, 50));
			s.add(btn);
		}
		JScrollPane j=new JScrollPane(s);
		j.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		JB=j.getVerticalScrollBar();
		JB.setVisible(false);
		JB.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent event) {
			}
		});
		
		JPanel s1=new JPanel();
		s1.setLayout(new GridLayout(30,1));
		s1.setSize(500, 300);
		s1.setBackground(Color.BLUE);
		for(int i=0;i<25;i++){
			JButton btn=new JButton("TEST");
			btn.setPreferredSize(new Dimension(460, 50));
			s1.add(btn);
		}
		JScrollPane j1=new JScrollPane(s1);
		j1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		JB1=j1.getVerticalScrollBar();
		// keep the time column scrolled in step with the right-hand list
		JB1.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				// Both grids have 30 rows of 50-pixel buttons, so equal pixel offsets keep the
				// rows lined up.
				JB.setValue(e.getValue());
			}
		});
		// Center gives the time column whatever width the list in East leaves over.
		this.add("Center",j);
		this.add("East", j1);
	}
	
	public static void main(String[] args) {
		JFrame base=new JFrame();
		base.setSize(600,600);
		base.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		base.add(new todolistTest());
		base.setVisible(true);
	}
}
