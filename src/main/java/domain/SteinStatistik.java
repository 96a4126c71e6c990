/*
 * Collects the moves of one stone width and derives a direction flag. After each add, the flag is
 * true if this stone's first move ended on MIDDLE, else false.
 */
package domain;

import java.util.ArrayList;
import java.util.List;

public class SteinStatistik {
	private int breite = 0;
	private List<Bewegung> bewegungen = new ArrayList<>();
	private boolean isRichtungVorwaerts = true;
	
	
	
	public SteinStatistik(int breite) {
		this.breite = breite;
	}

	public List<Bewegung> getBewegungen() {
		return bewegungen;
	}

	public void addBewegung(Bewegung bewegung) {
		bewegungen.add(bewegung);
		this.berechneRichtung();
	}

	
	
	public int getBreite() {
		return breite;
	}

	public boolean isRichtungVorwaerts() {
		return isRichtungVorwaerts;
	}

	private void berechneRichtung() {
		// Only the first recorded move decides, so later adds leave the flag unchanged.
		Bewegung firstBewegung = bewegungen.get(0);
		if (firstBewegung.getEnd() == PositionHanoi.MIDDLE) {
			isRichtungVorwaerts = true;
		} else {
			isRichtungVorwaerts = false;
		}
		
	}
	
	

}
