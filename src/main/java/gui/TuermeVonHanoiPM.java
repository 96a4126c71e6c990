/*
 * Holds a SpielfeldPM and a move list, both created when the object is built.
 */
package gui;

import domain.Bewegung;

import java.util.ArrayList;
import java.util.List;

public class TuermeVonHanoiPM {
	private SpielfeldPM spielfeld = new SpielfeldPM();
	private List<Bewegung> bewegungen = new ArrayList<Bewegung>();

}
