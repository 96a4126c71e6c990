package domain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Index 0 of the list is the top of the tower.
 */
public class Turm {
	private List<Stein> steine = new ArrayList<>();
	
	// Konstruktor erstellt von unten nach oben aufsteigende Turme mit Steinen
	public Turm(int hoehe) {
		this(1, hoehe);
	}
	
	public Turm(int breiteSchmalerStein, int breiteDickerStein) {
		// Pushes widest first so the narrowest ends on top, e.g. (1,3) gives [1,2,3]; a lower
		// bound above the upper bound gives an empty tower.
		for (int i = breiteDickerStein;i >= breiteSchmalerStein;--i) {
			push(new Stein(i));
			
		}
	}

	public boolean isEmpty() {
		return steine.isEmpty();
	}
	
	/**
	 * Liefert nur dann ein Stein zurück, wenn der Stapel nicht leer ist.
	 * Entfernt den Stein aus dem Stapel.
	 * @return Null, wenn der Stapel leer ist.
	 * Erster Stein aus dem Stapel, wenn nicht leer.
	 */
	public Stein pop() {
		if (!isEmpty())
			return steine.remove(0);
		return null;
	}
	
	/**
	 * Legt einen weiteren Stein auf den Stapel. Wenn er nicht als letzter gelegt wurde,
	 * so muessen die Steine in der richtigen Reihenfolge gelegt werden.
	 * @param stein
	 */
	public void push(Stein stein) {
		// Inserting at index 0 shifts every stone, cost grows with height.
		steine.add(0, stein);
	}
	
	public int breiteObersterStein() {
		// 0 stands for an empty tower; reads index 0 without sorting.
		if (steine.isEmpty())
			return 0;
		return steine.get(0).getBreite();
	}

	public List<Stein> getSteine() {
		// Sorts in place on every call, so after it the order is by width regardless of push
		// order; the returned list is the tower's own list.
		Collections.sort(steine);
		return steine;
	}

	public boolean hasStein(int breite) {
		for (Stein currentStein : getSteine())
			if (currentStein.getBreite() == breite)
			  return true;
	  return false;
	}
	
	public int  positionStein(int breite) {
		int pos = 1;
		for (Stein currentStein : getSteine()) {
			if (currentStein.getBreite() == breite)
				return pos;
			++pos;
		}
		
		return -1;
	}

	public Stein getStein(int breite) {
		for (Stein currentStein : getSteine())
			if (currentStein.getBreite() == breite)
				return currentStein;
		
		return null;
	}
	public List<String> getSteinnamen() {
		List<String> result = new ArrayList<>();
		
		return result;
	}
	
	
}
