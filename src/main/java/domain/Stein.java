/*
 * Represents one stone with a fixed width and a selection flag; comparison uses width only, so
 * sorting puts narrower stones first.
 */
package domain;

public class Stein implements Comparable<Stein> {
	private int breite;
	private boolean selected = false;
	
	public Stein(int breite) {
		this.breite = breite;
	}
	
	public int getBreite() {
		return breite;
	}

	@Override
	public int compareTo(Stein other) {
		// Boxes both widths to use Integer.compareTo; width 2 against 5 gives a negative result.
		Integer otherSteinBreite = other.getBreite();
		Integer myBreite = breite;
		return myBreite.compareTo(otherSteinBreite);
	}
	
	

	@Override
	public String toString() {
		return "Stein [breite=" + breite + "]";
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	
	
}
