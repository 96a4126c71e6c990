/*
 * Starts the statistics window over seven hand-made moves of three stones, with a SpielfeldPM as
 * parent model.
 */
package gui;

import domain.Bewegung;
import domain.PositionHanoi;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class TestStatistikGUI {
	public static void main(String[] args) {
		JFrame frame = new JFrame("Statistik");
		SpielfeldPM parentPM = new SpielfeldPM();
		StatistikPM pm = new StatistikPM(parentPM);
		List<Bewegung> bewegungen = new ArrayList<Bewegung>();
		
		Bewegung bewegung1 = new Bewegung(1, PositionHanoi.LEFT, PositionHanoi.RIGHT);
		Bewegung bewegung2 = new Bewegung(2, PositionHanoi.LEFT, PositionHanoi.MIDDLE);
		Bewegung bewegung3 = new Bewegung(3, PositionHanoi.RIGHT, PositionHanoi.MIDDLE);
		Bewegung bewegung4 = new Bewegung(4, PositionHanoi.LEFT, PositionHanoi.RIGHT);
		Bewegung bewegung5 = new Bewegung(5, PositionHanoi.MIDDLE, PositionHanoi.LEFT);
		Bewegung bewegung6 = new Bewegung(6, PositionHanoi.MIDDLE, PositionHanoi.RIGHT);
		Bewegung bewegung7 = new Bewegung(7, PositionHanoi.LEFT, PositionHanoi.RIGHT);
		
		// Stone 1 moves in moves 1, 3, 5 and 7, stone 2 in moves 2 and 6, and stone 3 in move 4.
		// The width box therefore holds 1, 2 and 3, and width 1 starts with four moves.
		bewegung1.setBreiteStein(1);bewegung2.setBreiteStein(2);bewegung3.setBreiteStein(1);bewegung4.setBreiteStein(3);		
		bewegung5.setBreiteStein(1);bewegung6.setBreiteStein(2);bewegung7.setBreiteStein(1);		
		
		bewegungen.add(bewegung1); bewegungen.add(bewegung2); bewegungen.add(bewegung3); bewegungen.add(bewegung4);
		bewegungen.add(bewegung5); bewegungen.add(bewegung6); bewegungen.add(bewegung7);
		
		// The moves are loaded before the GUI is created, so the list model and width box are
		// already filled when the window opens.
		pm.addBewegungen(bewegungen);
		
		AbstractMigLayoutGUI gui = new StatistikGUI(frame.getContentPane(), pm);
		frame.pack();
		frame.toFront();
		frame.setSize(600, 300);
		frame.setResizable(true);
		frame.setLocationRelativeTo(null);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		// The GUI listens to this frame's events, so opening the frame fills its width box, count
		// field and direction buttons.
		frame.addWindowListener(gui);
		frame.setVisible(true);
	}
}
