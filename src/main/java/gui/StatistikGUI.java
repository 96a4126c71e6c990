/*
 * Shows statistics on a finished set of Hanoi moves, one stone width at a time, in a two-column
 * form with a close button docked below it. All data comes from a StatistikPM. The window opening
 * hands the width combo box its model and fills the move-count field and the direction radio
 * buttons. Choosing another width sends that width to the presentation model, which refills the
 * shared move list. The GUI then refreshes the count and direction from that list. The close
 * button disposes the window that was captured when it opened.
 */
package gui;

import domain.ComponentAction;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import net.miginfocom.layout.AC;
import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;
import net.miginfocom.swing.MigLayout;

public class StatistikGUI extends AbstractMigLayoutGUI  implements ActionListener {
	private JLabel anzahlBewegungenLabel = new JLabel("Anzahl Bewegungen");
	private JLabel bewegungenLabel = new JLabel("Bewegungen");
	private JLabel richtungLabel = new JLabel("Richtung");
	private JLabel breiteSteinLabel = new JLabel("breite Stein");
	private JButton schliessenButton = new JButton("Schliesse");
	private JComboBox<Integer> breiteBox = new JComboBox<Integer>();
	private JTextField anzahlBewegungenTextField = new JTextField();
	private JScrollPane bewegungenPane = new JScrollPane();
	private JRadioButton vorwaertsRadioButton = new JRadioButton("Vorwaerts (Left,Middle,Right)");
	private JRadioButton rueckwaertsRadioButton = new JRadioButton("Rueckwaerts (Left,Right,Middle)");
	private ButtonGroup richtungGroup = new ButtonGroup();
	
	private JList<String> bewegungenList;
	/**
	 * Set in windowOpened; the close button needs it to dispose the window.
	 */
	private Window window;
	
	public StatistikGUI(Container container, StatistikPM presentationModel) {
		// The model is set before buildGui so that building the widgets can already read the move
		// list and width box.
		super(container);
		setPresentationModel(presentationModel);
		buildGui();
		// The close button and the width box report to the same listener, which tells them apart
		// by event source.
		schliessenButton.addActionListener(this);
		breiteBox.addActionListener(this);
		// Grouping the two direction buttons lets only one of them be selected at a time.
		richtungGroup.add(vorwaertsRadioButton);
		richtungGroup.add(rueckwaertsRadioButton);
	}
	
	
	/* (non-Javadoc)
	 * @see gui.AbstractMigLayoutGUI#setPresentationModel(gui.I_PM)
	 */
	private void setPresentationModel(StatistikPM presentationModel) {
		super.setPresentationModel(presentationModel);
	}

	/* (non-Javadoc)
	 * @see gui.AbstractMigLayoutGUI#componentModelChanged(java.lang.String, domain.ComponentAction)
	 */
	@Override
	void componentModelChanged(String componentName, ComponentAction action) {
	}

	/* (non-Javadoc)
	 * @see gui.AbstractMigLayoutGUI#buildLayout()
	 */
	@Override
	protected MigLayout buildLayout() {
		MigLayout mgl = new MigLayout();
		LC layoutConstraint = new LC();
		// Wrapping after two cells lays the form out as label and control pairs, one pair per row.
		layoutConstraint.fill().wrapAfter(2);
		AC columnsConstraint = getColumns();
		AC rowsConstraint = getRows();
		mgl.setLayoutConstraints(layoutConstraint);
		mgl.setColumnConstraints(columnsConstraint);
		mgl.setRowConstraints(rowsConstraint);
		return mgl;
	}

	private AC getRows() {
		// Rows 0 to 6 are 20px tall except row 3 at 40px, each followed by a 5px gap. The move
		// list spans rows 2 and 3, so it gets about 60px plus one gap.
		return new AC().count(6)
				.  gap("0px")
				.size("20px", 0).size("20px", 1).size("20px", 2)
				.size("40px", 3).size("20px", 4).size("20px", 5)
				.size("20px", 6)
				.gap("5px", 0).gap("5px", 1).gap("5px", 2).gap("5px", 3)
				.gap("5px", 4).gap("5px", 5).gap("0px", 6)
				.fill(0).fill(1).fill(2).fill(3).fill(4).fill(5);
	}

	private AC getColumns() {
		// Column 0 holds labels aligned right, column 1 holds controls aligned left that fill
		// their cell, with 15px between the two columns.
		return new AC().count(2)
				.fill(1)
				.align("right", 0)
				.align("left", 1)
				.gap("15px", 0).growPrio(1);
	}

	/* (non-Javadoc)
	 * @see gui.AbstractMigLayoutGUI#redraw(java.lang.String, int, int, java.lang.Object)
	 */
	@Override
	void redraw(String namen, int rowIndex, int columnIndex, Object object) {
	}

	/* (non-Javadoc)
	 * @see gui.AbstractMigLayoutGUI#drawFixedComponents()
	 */
	@Override
	public void drawFixedComponents() {
		// The list is built directly over the presentation model's list model, so each width
		// change that refills the model shows up in the list.
		bewegungenList = new JList<String>(getPresentationModel().getBewegungenListModel());
		bewegungenPane = new JScrollPane(bewegungenList);
		getContainer().add(breiteSteinLabel, "cell 0 0 1 1");
		getContainer().add(breiteBox, "cell 1 0 1 1");
		getContainer().add(anzahlBewegungenLabel, "cell 0 1 1 1");
		getContainer().add(anzahlBewegungenTextField, "cell 1 1 1 1");
		getContainer().add(bewegungenLabel, "cell 0 2 1 1");
		// Cell arguments are column, row, column span and row span; here the scroll pane takes
		// column 1 over rows 2 and 3.
		getContainer().add(bewegungenPane, "cell 1 2 1 2");
		getContainer().add(richtungLabel, "cell 0 4 1 1");
		getContainer().add(vorwaertsRadioButton, "cell 1 4 1 1");
		getContainer().add(rueckwaertsRadioButton, "cell 1 5 1 1");
		CC cc = new CC();
		cc.gapLeft("10");
		cc.gapRight("10");
		cc.gapBottom("10");
		cc.gapTop("10");
		// Docking south puts the close button below the grid with 10px around it, outside the row
		// and column constraints.
		cc.dockSouth();
		getContainer().add(schliessenButton, cc);
	}

	/* (non-Javadoc)
	 * @see gui.AbstractMigLayoutGUI#windowOpened(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowOpened(WindowEvent e) {
		window = e.getWindow();
		// The width box only gets the presentation model's combo model here, when the window
		// opens, not in the constructor.
		breiteBox.setModel(getPresentationModel().getBreiteBoxModel());
		setAnzahlBewegungenField();
		setRichtungButton();
		// Revalidates after the field and radio updates so the window lays out its content again.
		e.getWindow().revalidate();
	}

	private void setAnzahlBewegungenField() {
		// Counts only the moves of the currently shown width. With TestStatistikGUI's data, width
		// 1 gives 4.
		int anzahl = getPresentationModel().getBewegungenListModel().getSize();
		anzahlBewegungenTextField.setText(""+anzahl);
	}


	private void setRichtungButton() {
		// The list model must hold at least one entry, since the presentation model reads its
		// first element.
		if (getPresentationModel().isCurrentBewegungVorwaerts()){
			vorwaertsRadioButton.setSelected(true);
		}
		else{
			rueckwaertsRadioButton.setSelected(true);
		}		
	}

	@Override
	public StatistikPM getPresentationModel(){
		return (StatistikPM) super.getPresentationModel();
	}
	
	@Override
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == schliessenButton){
			// Relies on windowOpened having stored the window.
			window.dispose();
		}
		if (event.getSource() == breiteBox){
			// Expects an item to be selected, since the cast value is passed on as an int width.
			// The count and direction are refreshed only after the model has refilled the list.
			getPresentationModel().breiteChangedEvent((Integer) breiteBox.getSelectedItem());
			setAnzahlBewegungenField();
			setRichtungButton();
		}

	}

	
}
