/*
 * Starts the playing-field GUI over SpielfeldPMTest in a resizable 600x300 window that exits the
 * program on close.
 */
package gui;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class TestSpielfeldGUI {
	public static void main(String[] args) {
		JFrame frame = new JFrame("Towers of Hanoi");
		I_SpielfeldPM pm = new SpielfeldPMTest();
		AbstractMigLayoutGUI gui = new SpielfeldGUI(frame.getContentPane(), pm);
		// The GUI is registered so that the test model's getGUI finds it.
		pm.getGuiRegistry().setGUI(gui);
		frame.pack();
		frame.toFront();
		frame.setSize(600, 300);
		frame.setResizable(true);
		frame.setLocationRelativeTo(null);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		// The GUI also listens to window events on this frame.
		frame.addWindowListener(gui);
		frame.setVisible(true);
	}

}
