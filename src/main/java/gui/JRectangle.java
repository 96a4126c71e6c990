/*
 * Fills a horizontally centered rectangle ten pixels wide per unit of breite and as tall as the
 * component, red when selected and black otherwise.
 */
package gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

public class JRectangle extends JComponent {

	private int breite = 1;
	private boolean selected = false;

	private static final long serialVersionUID = 1L;

	public JRectangle() {
	}

	public boolean getSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public int getBreite() {
		return breite;
	}

	public JRectangle(int breite) {
		this.breite = breite;

	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);

		// Drawing uses a copy of the Graphics so the paint change does not reach other painting;
		// the copy is disposed afterwards.
		Graphics2D g2 = (Graphics2D) graphics.create();

		int w = getWidthRectangle();
		int h = getHeight();

		int offset = offset();

		if (getSelected()) {
			g2.setPaint(Color.RED);
		} else {
			g2.setPaint(Color.BLACK);
		}
		g2.fillRect(offset, 0, w, h);
		g2.dispose();

	} // End metode paintComponent()

	/**
	 * Example: breite 3 gives 30 pixels.
	 */
	public int getWidthRectangle() {
		return breite * 10;
	}

	// zentriert das Rechteck horizontal in der Komponente
	private int offset() {
		// Example: a 100 pixel wide component with breite 3 gives (100 - 30) / 2 = 35; if the
		// rectangle is wider than the component, the offset is negative.
		int gesamtBreite = getBounds().width;
		return (gesamtBreite - getWidthRectangle()) / 2;
	}

	@Override
	public int getHeight() {
		return getBounds().height;
	}

}
