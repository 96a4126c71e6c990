/*
 * Counts moves and groups them by stone width. The constructor creates one SteinStatistik for each
 * width from 1 to hoehe, and each added move is routed to the entry for its width.
 */
package domain;

import java.util.HashMap;
import java.util.Map;

public class BewegungenStatistik {
	
	private int hoehe = 0;
	private int anzahlBewegungen = 0;
	private Map<Integer, SteinStatistik> statistik = new HashMap<Integer,SteinStatistik>();
	
	public int getHoehe() {
		return hoehe;
	}

	public int getAnzahlBewegungen() {
		return anzahlBewegungen;
	}

	public BewegungenStatistik(int hoehe) {
		this.hoehe = hoehe;
		for (int zaehler = 1 ;zaehler <=hoehe;++zaehler) {
			SteinStatistik stat = new SteinStatistik(zaehler);
			statistik.put(zaehler,stat );
		}
	}
	
	public void addBewegung(Bewegung bewegung) {
		++anzahlBewegungen;
		int breite = bewegung.getBreiteStein();
		// The move's width must lie in 1..hoehe; otherwise get returns null and the next line
		// throws NullPointerException.
		SteinStatistik s = statistik.get(breite);
		s.addBewegung(bewegung);
	}

	public SteinStatistik getSteinStatistik(int breite) {
		return statistik.get(breite);
	}

	public void clearBewegungen() {
		// Replaces each entry with a fresh one for the same width, so the set of widths stays
		// intact.
		statistik.replaceAll((breite, steinStatistik) -> new SteinStatistik(breite));
		anzahlBewegungen = 0;
	}
	
	
}
