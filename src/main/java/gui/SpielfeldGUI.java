/*
 * Swing view of a Towers of Hanoi board laid out with MigLayout. Columns 0 to 2 hold the three
 * towers and rows 0 to 7 hold the stones, while column 3 shows the recorded moves and row 8 holds
 * the command buttons. State is read through an I_SpielfeldPM, and actionPerformed forwards each
 * button press or height change to it before refreshing the widgets. The view switches between a
 * record mode, where a height is chosen and moves are computed, and an iterate mode, where those
 * moves are replayed step by step. Stones are JRectangle components named "stein" plus their
 * width, and they are moved by re-adding them with a new cell constraint.
 */
package gui;

import domain.Bewegung;
import domain.PositionHanoi;
import domain.Stein;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

import net.miginfocom.layout.AC;
import net.miginfocom.layout.LC;
import net.miginfocom.swing.MigLayout;

public class SpielfeldGUI extends AbstractAnimatedComponentsGUI implements ActionListener {
	
	
	private Container pane;
	private JButton berechneButton = new JButton("Berechne");
	private JButton starteButton = new JButton("Starte");
	private JButton endeButton = new JButton("Ende");
	private JButton weiterButton = new JButton("Weiter");
	JButton statistikButton = new JButton("Statistik ...");

	private JLabel hoeheLabel = new JLabel("Hoehe:");
	private JLabel lastBewegungLabel = new JLabel("Noch nicht vergeben");
	private BewegungRenderer bewegungRenderer = new BewegungRenderer();

	private JScrollPane bewegungenPane;

	/**
	 * Grid row index of the lowest tower row; the presentation model subtracts a tower's stone
	 * count from it to find where that tower's stones begin.
	 */
	static final int ROW_BOTTOM_TOWER = 7;
	
	/**
	 * Created anew in drawCommandLine, so it is null until the fixed components have been drawn.
	 */
	private JComboBox<Integer> hoeheBox;

	/**
	 * Startet die Ansicht auf dem Test-Model, wie TestSpielfeldGUI.
	 */
	public static void main(String[] args) {
		TestSpielfeldGUI.main(args);
	}

	/**
	 * The presentation model is set before buildGui, because enableDisableWidgets, called from
	 * buildGui, reads it.
	 */
	public SpielfeldGUI(Container container, I_SpielfeldPM presentationModel) {

		super(container);
		setPresentationModel(presentationModel);
		berechneButton.addActionListener(this);
		starteButton.addActionListener(this);
		endeButton.addActionListener(this);
		weiterButton.addActionListener(this);
		statistikButton.addActionListener(this);
		buildGui();
	}

	/**
	 * Asks the presentation model for the named component's row, column and model object, then
	 * hands them to the four-argument redraw, which acts only on stone names.
	 */
	public void redraw(String name) {

		int rowIndex = getPresentationModel().getRowIndex(name);
		int columnIndex = getPresentationModel().getColumnIndex(name);
		Object obj = getPresentationModel().getComponentModel(name);

		redraw(name, rowIndex, columnIndex, obj);
	}

	@Override
	protected void buildGui() {
		super.buildGui();
		// enableDisableWidgets dereferences hoeheBox, so drawCommandLine must have run before this
		// line.
		enableDisableWidgets();
	}
	
	@Override
   public void drawFixedComponents() {
       showBewegung();
       drawBewegungen();
       drawCommandLine();
   }

	/**
	 * Record mode shows berechneButton, the height label and the combo box. Iterate mode shows
	 * starteButton, the last-move label and the statistics button, and shows weiterButton only
	 * while the model reports an iteration in progress. endeButton stays visible in both modes,
	 * and its text matches what actionPerformed does with it.
	 */
	protected void enableDisableWidgets() {
		berechneButton.setVisible(getPresentationModel().isStatusRecord());
		hoeheLabel.setVisible(getPresentationModel().isStatusRecord());
		starteButton.setVisible(!getPresentationModel().isStatusRecord());
		lastBewegungLabel.setVisible(!getPresentationModel().isStatusRecord());
		weiterButton.setVisible(!getPresentationModel().isStatusRecord() && getPresentationModel().isInIteration());
		statistikButton.setVisible(!getPresentationModel().isStatusRecord());
		hoeheBox.setVisible(getPresentationModel().isStatusRecord());
		if (getPresentationModel().isStatusRecord()) {
			endeButton.setText("Ende");
		} else {
			endeButton.setText("Zurück");
		}
	}

	private void drawCommandLine() {
		// A new combo box is built on each call, but it uses the model's ComboBoxModel, so the
		// selected height survives redraws.
		hoeheBox = new JComboBox<>(getPresentationModel().getHoeheBox());
		hoeheBox.addActionListener(this);
		// Record and iterate widgets share the cells of row 8, for example berechneButton and
		// starteButton both in cell 0 8. Only the visibility set in enableDisableWidgets keeps
		// them from overlapping.
		getContainer().add(berechneButton, "cell 0 8 1 1");
		getContainer().add(hoeheLabel, " cell 1 8 1 1");
		getContainer().add(hoeheBox, " left gapx 10 cell 2 8 1 1");
		getContainer().add(endeButton, "right cell 3 8 1 1");
		getContainer().add(starteButton, "cell 0 8 1 1");
		getContainer().add(weiterButton, "cell 1 8 1 1");
		getContainer().add(statistikButton, "cell 2 8 1 1");
		// Cell 1 0 is where the model places the component named "bewegung" (row 0, column 1),
		// which is the name showBewegung gives this label.
		getContainer().add(lastBewegungLabel, "cell 1 0");
	}

	public JButton getBerechneButton() {

		return berechneButton;
	}

	public JButton getWeiterButton() {

		return weiterButton;
	}

	public JButton getStarteButton() {

		return starteButton;
	}

	public JLabel getHoeheLabel() {

		return hoeheLabel;
	}

	/**
	 * The list is backed directly by the model's list model, and the renderer is told the number
	 * of moves at the moment of drawing.
	 */
	private void drawBewegungen() {

		JList<Bewegung> bewegungenListe = new JList<Bewegung>(getPresentationModel().getBewegungenModel());
		int anzahlBewegungen = getPresentationModel().getBewegungenModel().getSize();
		bewegungRenderer.setNrLetzterZug(anzahlBewegungen);
		bewegungenListe.setCellRenderer(bewegungRenderer);
		bewegungenPane = new JScrollPane(bewegungenListe);
		bewegungenPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		// Spans column 3, rows 1 to 7, beside the towers; pushx and growx give it the spare width.
		getContainer().add(bewegungenPane, "cell 3 1 1 7, pushx, growx");
	}

	private void showBewegung() {

		String text = getPresentationModel().getLastBewegung();
		lastBewegungLabel.setText(text);
		// "bewegung" is the key the presentation model answers in getComponentModel, getRowIndex
		// and getColumnIndex.
		lastBewegungLabel.setName("bewegung");
	}

	@Override
	protected MigLayout buildLayout() {

		MigLayout mgl = new MigLayout();

		LC lc = new LC();
		// Four cells per row, matching getColumns: three tower columns and the move list column.
		lc.fill().wrapAfter(4);

		AC ac = getColumns();

		AC ar = getRows();

		mgl.setLayoutConstraints(lc);
		mgl.setColumnConstraints(ac);
		mgl.setRowConstraints(ar);

		return mgl;
	}

	/**
	 * Rows 0 to 7 are 20px tower rows with no gap between them, so stones stack flush. Row 8 is
	 * the 30px command row, set off by 10px gaps.
	 */
	private AC getRows() {
		return new AC().count(8)
				.gap("0px").size("20px", 0).size("20px", 1).size("20px", 2).size("20px", 3).size("20px", 4)
				.size("20px", 5).size("20px", 6).size("20px", 7)

				.size("30px", 8).gap("10px", 7).gap("10px", 8)

				.fill(0).fill(1).fill(2).fill(3).fill(4).fill(5).fill(6).fill(7);
	}

	/**
	 * Columns 0 to 2 are the 80px towers, and column 3 is the 200px left-aligned move list, set
	 * 20px away from the third tower.
	 */
	private AC getColumns() {
		return new AC().count(4)
				.fill(0).fill(1).fill(2).align("left", 3)

				.size("80px", 0).size("80px", 1).size("80px", 2).size("200px", 3)

				.gap("0px", 0).gap("0px", 1).gap("20px", 2).gap("10px", 3);
	}

	public Container getPane() {

		return pane;
	}

	/**
	 * Converts a one-based tower number to a zero-based grid column; for example, number 2 with
	 * yPos 5 gives "cell 1 5".
	 */
	private String getPositionString(int yPos, PositionHanoi posTower) {
		int xLayout = posTower.getNumber() - 1;
		return new StringBuilder("cell ").append(xLayout).append(" ").append(yPos).toString();
	}

	@Override
	protected String getPositionString(int yPos, int xPos) {
		return new StringBuilder("cell ").append(xPos).append(" ").append(yPos).toString();
	}

	@Override
	public I_SpielfeldPM getPresentationModel() {

		return (I_SpielfeldPM) super.getPresentationModel();
	}

	@Override
	void redraw(String name, int row, int column, Object obj) {
		if (name.startsWith("stein")) {
			Stein stein = (Stein) obj;
			_drawStein(stein, row, column);
		}
	}

	/**
	 * @param stein
	 *            Einzelner Stein
	 * @param row
	 *            Zeilen-Position des Steins im Turm-Gebaeude
	 * @param column
	 *            Spalten-Position des Steins im Turm-Gebaeude
	 */
	private void _drawStein(Stein stein, int row, int column) {
		int breite = stein.getBreite();
		String name = new StringBuilder("stein").append(breite).toString();
		// The name is built in the same "stein" plus width form that the model's getBreite parses
		// back.
		JRectangle rect = (JRectangle) getOrCreateComponent(name, new JRectangle(breite)).getComponent();
		rect.setSelected(stein.isSelected());
		rect.setName(name);
		
		// The cell constraint is passed when the component is added, so a rectangle already on the
		// container is removed and re-added to move it to the new cell.
		if (Arrays.asList(getContainer().getComponents()).contains(rect)) {
			getContainer().remove(rect);
			getContainer().add(rect, getPositionString(row, column));
		} else {
			getContainer().add(rect, getPositionString(row, column));
		}
	}
	

	@Override
	public void actionPerformed(ActionEvent event) {
		if ((event.getSource() == hoeheBox)) {
			getPresentationModel().newHoeheSelected();
			getContainer().revalidate();
		}
		if ((event.getSource() == berechneButton)) {
			// Record mode is left before the calculation starts, so enableDisableWidgets below
			// switches to the iterate controls.
			getPresentationModel().setStatusRecord(false);
			getPresentationModel().berechneButtonPressed();
			// The renderer gets the move container only after berechneButtonPressed has refilled
			// it.
			bewegungRenderer.setBewegungContainer(getPresentationModel().getBewegungenContainer());
			enableDisableWidgets();
		}
		if ((event.getSource() == starteButton)) {
			getPresentationModel().starteButtonPressed();
			bewegungenPane.repaint();
			enableDisableWidgets();
		}
		if ((event.getSource() == weiterButton)) {
			getPresentationModel().weiterButtonPressed();
			// The label text is set here directly because showBewegung runs only when the fixed
			// components are drawn.
			lastBewegungLabel.setText(getPresentationModel().getLastBewegung());
			lastBewegungLabel.repaint();
			bewegungenPane.repaint();
			enableDisableWidgets();
		}
		if ((event.getSource() == statistikButton)) {
			JFrame frame = new JFrame("Statistik");
			// The dialog is modal, so setVisible(true) below blocks until it is closed; only then
			// is the hidden owner frame disposed.
			JDialog dialog = new JDialog(frame, "Statistik", true);
			SpielfeldPM parentPM = (SpielfeldPM) getPresentationModel();
			StatistikPM pm = new StatistikPM(parentPM);
			AbstractMigLayoutGUI statistikGui = new StatistikGUI(dialog.getContentPane(), pm);
			// The statistics model receives the container's moves through getBewegungen.
			pm.addBewegungen(parentPM.getBewegungen());
			dialog.pack();
			dialog.toFront();
			frame.setSize(600, 300);
			dialog.setResizable(true);
			dialog.setLocationRelativeTo(null);
			dialog.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			dialog.addWindowListener(statistikGui);
			dialog.setVisible(true);
			frame.dispose();
		}

		if ((event.getSource() == endeButton)) {
			// In record mode the button ends the program. In iterate mode it returns to record
			// mode and restores the record widgets.
			if (getPresentationModel().isStatusRecord()) {
				System.exit(0);
			} else {
				getPresentationModel().setStatusRecord(true);
				enableDisableWidgets();
			}
		}
	}

	/**
	 * An overload, not an override; calls whose argument has static type Object reach the method
	 * below instead.
	 */
	protected JComponent createComponent(Stein stein) {
		int breite = stein.getBreite();
	   return new JRectangle(breite);
	}
	
	@Override
   protected JComponent createComponent(Object animatedObject) {
	   Stein stein = (Stein)animatedObject;
	   return new JRectangle(stein.getBreite());
   }
	
	@Override
   protected void selectComponent(AnimatedComponent comp) {
		Stein stein = (Stein)comp.getComponentModel();
		comp.setSelected(stein.isSelected());
	   JRectangle rect = (JRectangle)comp.getComponent();
	   rect.setSelected(stein.isSelected());
   }

}
