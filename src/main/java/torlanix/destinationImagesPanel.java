/*
 * Collects where and how resized images are saved, and writes each choice straight into the shared
 * static fields of Utils, which the resize and gallery runs read later. jbInit builds a fixed
 * layout, and small adapter classes forward each widget event to the matching handler here. The
 * hierarchy checkbox and the gallery checkbox exclude each other: selecting one deselects the
 * other through its model, which fires the other's handler in turn. Gallery options stay disabled
 * until a gallery is enabled, and enabling one needs a destination folder chosen first.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

/**
 * The destinationImagesPanel is used to define the saving location for all of the images that has been conifgured in the application
 * both source and the application variables
 *
 */

public class destinationImagesPanel extends JPanel {
    BorderLayout borderLayout1;
    JLabel messageLabel = new JLabel();
    JPanel centerPanel;
    JButton destinationButton;

  /**
   * Created on the first button press and then reused, so the dialog reopens in the last folder
   * browsed.
   */
  private JFileChooser destinationChooser;
  FlowLayout flowLayout1;
  JTextField destinationTextField;
  JCheckBox directoryCheckBox;
  JCheckBox galleryCheckBox;
  JRadioButton linkThumbRadioButton;
  ButtonGroup originalImageButtonGroup;
  JRadioButton copyImagesRadioButton;
  JLabel galleryLabel;
  JSpinner rowsSpinner;
  /**
   * Both spinner models allow 1 to 100 in steps of 1 and start at 5, the same as the defaults of
   * Utils.rows and Utils.columns, so the shown values and the stored ones agree until a spinner
   * changes.
   */
  SpinnerModel spinnerRowsModel  = new SpinnerNumberModel(5, // initial value
          1, // min
          100, // max
          1); // step
  SpinnerModel spinnerColumnsModel = new SpinnerNumberModel(5, // initial value
          1, // min
          100, // max
          1); // step
  JSpinner columnsSpinner;
  Border border1;
  TitledBorder titledBorder1;
  Border border2;
  TitledBorder titledBorder2;
  JPanel topCenterPanel ;

/**
 * Any exception from jbInit is only printed, so the panel can end up only partly built instead of
 * failing to construct.
 */
public destinationImagesPanel() {
 try {
    jbInit();
  }
  catch(Exception e) {
    e.printStackTrace();
  }
}

private void jbInit() throws Exception {
  borderLayout1 = new BorderLayout();
  centerPanel = new JPanel();
  destinationTextField = new JTextField();
  destinationButton = new JButton();
  directoryCheckBox = new JCheckBox();
  galleryCheckBox = new JCheckBox();
  originalImageButtonGroup = new ButtonGroup();
  linkThumbRadioButton = new JRadioButton();
  copyImagesRadioButton = new JRadioButton();
  galleryLabel = new JLabel();
  rowsSpinner = new JSpinner(spinnerRowsModel);
  columnsSpinner = new JSpinner(spinnerColumnsModel);
  topCenterPanel = new JPanel();
  flowLayout1 = new FlowLayout();
  border1 = BorderFactory.createLineBorder(new Color(165, 172, 178),2);
  titledBorder1 = new TitledBorder(border1,"Rows Per Page");
  border2 = BorderFactory.createLineBorder(new Color(165, 172, 178),2);
  titledBorder2 = new TitledBorder(border2,"Columns Per Page");
  messageLabel.setText("Please select where you want the new images to be placed");
  this.setLayout(borderLayout1);
  // With a null layout every child needs the setBounds call made below, or it stays zero-sized and
  // invisible.
  centerPanel.setLayout(null);
  centerPanel.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
  destinationButton.setBounds(new Rectangle(550, 50, 150, 25));
  destinationButton.setText("Select Destination");
  destinationButton.addActionListener(new destinationImagesPanel_destinationButton_actionAdapter(this));
  destinationTextField.setEditable(false);
  destinationTextField.setBounds(new Rectangle(45, 50, 500, 25));
  // Selected before its listener is attached, so no event fires here; this matches the
  // Utils.hierarchy default of true.
  directoryCheckBox.setSelected(true);
  directoryCheckBox.setText("Save to original files / folders hierarchy");
  directoryCheckBox.setBounds(new Rectangle(45, 80, 450, 25));
  directoryCheckBox.addItemListener(new destinationImagesPanel_directoryCheckBox_itemAdapter(this));
  galleryCheckBox.setText("Generate Thumb Galleries For Images");
  galleryCheckBox.setBounds(new Rectangle(45, 110, 450, 25));
  galleryCheckBox.addItemListener(new destinationImagesPanel_galleryCheckBox_itemAdapter(this));
  linkThumbRadioButton.setEnabled(false);
  // Link is the default choice, which matches Utils.copyOriginalImages starting as false.
  linkThumbRadioButton.setSelected(true);
  linkThumbRadioButton.setText("Link Thumbs To Original Images");
  linkThumbRadioButton.setBounds(new Rectangle(45, 140, 300, 25));
  linkThumbRadioButton.addItemListener(new destinationImagesPanel_linkThumbRadioButton_itemAdapter(this));
  copyImagesRadioButton.setEnabled(false);
  copyImagesRadioButton.setText("Copy Originals To Gallery's Images Folder");
  copyImagesRadioButton.setBounds(new Rectangle(350, 140, 300, 25));
  copyImagesRadioButton.addItemListener(new destinationImagesPanel_copyImagesRadioButton_itemAdapter(this));
  galleryLabel.setEnabled(false);
  galleryLabel.setBorder(BorderFactory.createLineBorder(Color.black));
  galleryLabel.setHorizontalAlignment(SwingConstants.CENTER);
  galleryLabel.setText("Generated Gallery Layout");
  galleryLabel.setBounds(new Rectangle(35, 200, 629, 35));
  rowsSpinner.setBorder(titledBorder1);
  rowsSpinner.setEnabled(false);
  rowsSpinner.setBounds(new Rectangle(45, 260, 150, 60));
  rowsSpinner.addChangeListener(new destinationImagesPanel_rowsSpinner_changeAdapter(this));
  columnsSpinner.setBorder(titledBorder2);
  columnsSpinner.setEnabled(false);
  columnsSpinner.setBounds(new Rectangle(210, 260, 150, 60));
  columnsSpinner.addChangeListener(new destinationImagesPanel_columnsSpinner_changeAdapter(this));
  topCenterPanel.setLayout(flowLayout1);
  centerPanel.setBorder(BorderFactory.createLineBorder(Color.black));
  // The FlowLayout parent keeps this fixed 750x500 panel at its preferred size instead of
  // stretching it.
  centerPanel.setPreferredSize(new Dimension(750, 500));
  topCenterPanel.add(centerPanel, null);
  this.add(messageLabel, BorderLayout.SOUTH);
  this.add(topCenterPanel, BorderLayout.CENTER);
  centerPanel.add(destinationTextField, null);
  centerPanel.add(directoryCheckBox, null);
  centerPanel.add(galleryCheckBox, null);
  centerPanel.add(linkThumbRadioButton, null);
  centerPanel.add(destinationButton, null);
  centerPanel.add(copyImagesRadioButton, null);
  centerPanel.add(galleryLabel, null);
  centerPanel.add(rowsSpinner, null);
  centerPanel.add(columnsSpinner, null);
  originalImageButtonGroup.add(linkThumbRadioButton);
  originalImageButtonGroup.add(copyImagesRadioButton);
  }
  /**
   * Called on both selection and deselection. Utils.hierarchy always follows the box, but only
   * selecting it turns the gallery off. Deselecting galleryCheckBox fires that box's handler with
   * DESELECTED, which repeats the same disabling.
   */
  void directoryCheckBox_itemStateChanged(ItemEvent e) {
    Utils.hierarchy = directoryCheckBox.getModel().isSelected();
  if (directoryCheckBox.getModel().isSelected()){
    Utils.isGallery=false;
     linkThumbRadioButton.setEnabled(false);
     copyImagesRadioButton.setEnabled(false);
     galleryLabel.setEnabled(false);
     columnsSpinner.setEnabled(false);
     rowsSpinner.setEnabled(false);
     galleryCheckBox.getModel().setSelected(false);
    }
  }
  /**
   * Only directories can be picked. Cancelling leaves both the text field and
   * Utils.destinationFolder as they were.
   */
  void destinationButton_actionPerformed(ActionEvent e) {
    if (destinationChooser == null) {
      destinationChooser = new JFileChooser();
      destinationChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    }
    int returnVal = destinationChooser.showDialog(this, "Destination");
    if (returnVal == JFileChooser.APPROVE_OPTION) {
      File file = destinationChooser.getSelectedFile();
      // The text field is read-only, so this is the only way it gets filled.
      // galleryCheckBox_itemStateChanged uses its text as the test for a chosen destination.
      destinationTextField.setText(file.toString());
      Utils.destinationFolder=file;
    }
  }
  void galleryCheckBox_itemStateChanged(ItemEvent e) {
    // When a gallery is enabled the output goes flat into the destination folder, so hierarchy is
    // turned off. Deselecting directoryCheckBox also fires its handler, which sets Utils.hierarchy
    // to false as well.
    if(e.getStateChange()==ItemEvent.SELECTED){
      if(destinationTextField.getText().trim().length()==0){
              JOptionPane.showMessageDialog(this,
              "To generate an image gallery you must choose a target folder",
                      "Select gallery location",
                      JOptionPane.WARNING_MESSAGE);
             // Undoing the selection fires this handler again with DESELECTED, so the else branch
             // resets the gallery state before this return.
             galleryCheckBox.getModel().setSelected(false);
             return;
      }
      Utils.isGallery=true;
      linkThumbRadioButton.setEnabled(true);
      copyImagesRadioButton.setEnabled(true);
      galleryLabel.setEnabled(true);
      columnsSpinner.setEnabled(true);
      rowsSpinner.setEnabled(true);
      directoryCheckBox.getModel().setSelected(false);
      Utils.hierarchy=false;
    }else{
      Utils.isGallery=false;
      linkThumbRadioButton.setEnabled(false);
      copyImagesRadioButton.setEnabled(false);
      galleryLabel.setEnabled(false);
      columnsSpinner.setEnabled(false);
      rowsSpinner.setEnabled(false);
    }

  }
  /**
   * Nothing is needed here: the ButtonGroup deselects the copy button whenever this one is
   * selected, and the copy handler then sets Utils.copyOriginalImages to false.
   */
  void linkThumbRadioButton_itemStateChanged(ItemEvent e) {
  }
  /**
   * Runs for both the selection and the deselection of this button, so Utils.copyOriginalImages
   * follows the ButtonGroup state in both directions. The disk space warning appears each time the
   * button becomes selected.
   */
  void copyImagesRadioButton_itemStateChanged(ItemEvent e) {
    if (copyImagesRadioButton.getModel().isSelected()){
            Utils.copyOriginalImages=true;
            JOptionPane.showMessageDialog(this,
                    "Coping large number of images may require significant disk space. Please check your available hard drive space before generating an image gallery",
                    "Disk Space Warning",
                    JOptionPane.WARNING_MESSAGE);
    }else{
      Utils.copyOriginalImages=false;
    }
  }
  void rowsSpinner_stateChanged(ChangeEvent e) {
      // The model holds an Integer, so parsing its text gives the same number. The range of 1 to
      // 100 keeps Utils.rows positive.
      Utils.rows=Integer.parseInt(rowsSpinner.getModel().getValue().toString());
  }
  void columnsSpinner_stateChanged(ChangeEvent e) {
        // Works the same way as the rows handler, so Utils.columns also stays within 1 to 100.
        Utils.columns=Integer.parseInt(columnsSpinner.getModel().getValue().toString());
  }
}
