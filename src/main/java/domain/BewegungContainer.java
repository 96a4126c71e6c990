/*
 * Holds the recorded moves and a cursor that steps through them. startEvent sets the cursor to
 * move 1, weiterEvent advances it, and currentBewegung looks up the move whose number equals the
 * cursor.
 */
package domain;

import java.util.ArrayList;
import java.util.List;

public class BewegungContainer{
	private int currentZug = 0;
	private int nrLetzterZug = 0;
	private List<Bewegung> bewegungen = new ArrayList<>(); 
	
	public List<Bewegung> getBewegungen() {
		return bewegungen;
	}
	
	public void addBewegung(Bewegung bew) {
		bewegungen.add(bew);
		// The list size is taken as the last move number, so moves are expected to be numbered
		// 1..n in the order they are added.
		nrLetzterZug = bewegungen.size(); 
	}
	
	public void startEvent() {
		currentZug = 1;
	}
	
	public void weiterEvent() {
		currentZug ++;
	}

	/**
	 * Zero means not started, and a value past the last move means finished; with 7 moves, cursor
	 * 8 returns false.
	 */
	public boolean isInIteration() {
		if (currentZug == 0)
			return false;
		if (currentZug > nrLetzterZug)
			return false;
		return true;
	}
	
	public Bewegung currentBewegung() {
		Bewegung result = null;
		// Linear scan; if two moves share a number, the last match wins.
		for (Bewegung currentBewegung : bewegungen) {
			if (currentBewegung.getZug() == currentZug)
				result = currentBewegung;	
		}
		return result;
	}
	
	public int getCurrentZug() {
		// Returns -1 when no move matches the cursor, for example before startEvent.
		if (currentBewegung() == null)
			return -1;
		return currentBewegung().getZug();
	}

	public String bewegungDisplay() {
		Bewegung bew = this.currentBewegung(); 
		if (bew == null)
			return "Keine Bewegung";
		return bew.displayString();
	}

	public void clear() {
		bewegungen.clear();
		currentZug = 0;
		nrLetzterZug = 0;
	}
	
	
	
}
