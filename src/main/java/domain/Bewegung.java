/*
 * Describes one move of the solution. The move number and the start and end positions are fixed at
 * construction, while the stone width and the tower heights before and after are filled in later
 * through setters. The formatting methods render the move for logs and display.
 */
package domain;

import java.io.PrintStream;

public class Bewegung {
	private int zug = 0;
	PositionHanoi start;
	PositionHanoi end;
	/**
	 * Stays zero until setBreiteStein is called, so the name and the display strings show 0 until
	 * then.
	 */
	private int breiteStein = 0;
	private int hoeheStart = 0;
	private int hoeheEnd = 0;
	
	public Bewegung(int zug, PositionHanoi start, PositionHanoi end) {
		this.zug = zug;
		this.start = start;
		this.end = end;
	}
	
	public PositionHanoi getStart() {
		return start;
	}

	public PositionHanoi getEnd() {
		return end;
	}
	
	public String getNameStein() {
		// For example, width 3 gives "stein3".
		return "stein" + getBreiteStein();
	}
	
	public int getBreiteStein() {
		return breiteStein;
	}

	public void setBreiteStein(int breiteStein) {
		this.breiteStein = breiteStein;
	}

	public int getHoeheStart() {
		return hoeheStart;
	}

	public void setHoeheStart(int hoeheStart) {
		this.hoeheStart = hoeheStart;
	}

	public int getHoeheEnd() {
		return hoeheEnd;
	}

	public void setHoeheEnd(int hoeheEnd) {
		this.hoeheEnd = hoeheEnd;
	}

	public int getZug() {
		return zug;
	}

	public void log(PrintStream stream) {
		stream.println(displayString());
	}

	public String displayString() {
		return zug + ": (" + breiteStein + ") " + start.getName() + "->" + end.getName();
	}
	
	public String formattedDisplayString() {
		// The columns are left-justified and padded to 10 and 18 characters, so lines for several
		// moves line up as a table.
		final String format = "%-10s %-10s %-10s %-18s %-18s";
		return String.format(format, "Zug: " + zug, "Breite: " + breiteStein, "Bewegung ", 
				"von " + start.getName(), 
				"nach " + end.getName());
	}

	@Override
	public String toString() {
		return "Zug: " + zug + " Bewege Stein mit Breite " + breiteStein +
				" von " + start.getNumber() + " nach " + end.getNumber();
	}
	
	

}
