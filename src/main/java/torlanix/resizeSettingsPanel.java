/*
 * Swing panel that collects image resize, rotation and text-overlay settings and writes them into
 * static fields of Utils, which serve as state shared between this panel and the rest of the
 * program. The constructor creates every component, then jbInit places them at fixed pixel bounds,
 * groups the radio buttons and attaches one listener object per component, each given this panel.
 * The radio buttons, the margin spinner, the color button and the text field each write their
 * Utils field at once, and any font control change rebuilds Utils.font. The four size fields are
 * parsed only when loadFieldValues is called, which within this file happens on each preview step.
 * The preview buttons move a 1-based index through Utils.imagesVector and show the result of
 * Utils.previewImage in an imagePreviewPanel.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;

public class resizeSettingsPanel extends JPanel {

  /**
   * Local graphics environment, read once in the constructor to fill the font list with the
   * installed font family names.
   */
  GraphicsEnvironment GE = GraphicsEnvironment.getLocalGraphicsEnvironment();
  JRadioButton LLRadioButton;
  JRadioButton LRRadioButton;
  JRadioButton ULRadioButton;
  JRadioButton URRadioButton;
  JCheckBox boldCheckBox;
  Border border1;
  BorderLayout borderLayout1;
  JPanel centerPanel;
  JRadioButton centerRadioButton;
  JButton colorButton;
  /**
   * 1-based number of the image shown in the preview, where 0 means none has been shown yet;
   * labels print it as is, while Utils.imagesVector is read at currentImage - 1.
   */
  public int currentImage=0;
  FlowLayout flowLayout1;
  JList fontList;
  JScrollPane fontListScrollPane;
  JSpinner fontSizeSpinner;
  JLabel heightLabel;
  JTextField heightTextField;
  JLabel imagePreviewLabel;
  JTextField imageTextTextField;
  JCheckBox italicCheckBox;
  JPanel linePanel;
  JSpinner marginSpinner;
  JLabel measurementsLabel;
  JLabel messageLabel;
  JButton nextImageButton;
  JRadioButton nintyRadioButton;
  JRadioButton noRotationRadioButton;
  JRadioButton oneEithyRadioButton;
  ButtonGroup positionButtonGroup;
  JLabel positionMessageLabel;
  JLabel precentHLabel;
  JLabel precentHeightLabel;
  JTextField precentHeightTextField;
  JLabel precentWLabel;
  JLabel precentWidthLabel;
  JTextField precentWidthTextField;
  JLabel presentLabel;
  JScrollPane previewImagePanelScrollPane;
  JLabel previewLabel;
  imagePreviewPanel previewPanel;
  JButton priveImageButton;
  JButton reloadPreviewButton;
  ButtonGroup rotateButtonGroup;
  JLabel rotateLabel;
  /**
   * Margin spinner model: starts at 5, allows 1 to 100, step 1; its value reaches Utils.margin
   * only through marginSpinner_stateChanged.
   */
  SpinnerModel spinnerPositionModel = new SpinnerNumberModel(5, 1, 100, 1);
  /**
   * Font size model: starts at 11 to match textFont, allows 1 to 100, step 1.
   */
  SpinnerModel spinnerSizeModel = new SpinnerNumberModel(11, 1, 100, 1);
  /**
   * Starting font with plain style and size 11, the same as the size spinner's default. If the
   * family is not installed, Font falls back to a default family.
   */
  Font textFont = new Font("Abadi MT Condensed", Font.PLAIN, 11);
  JLabel textLabel;
  TitledBorder titledBorder1;
  TitledBorder titledBorder2;
  TitledBorder titledBorder3;
  TitledBorder titledBorder4;
  JPanel topCenterPanel;
  JRadioButton twoSeventyRadioButton;
  JLabel widthLabel;
  JTextField widthTextField;

  /**
   * Every component field is created before jbInit runs, because jbInit configures and adds them
   * all and would fail on any still null.
   */
  public resizeSettingsPanel() {
    borderLayout1 = new BorderLayout();
    messageLabel = new JLabel();
    centerPanel = new JPanel();
    measurementsLabel = new JLabel();
    widthTextField = new JTextField();
    widthLabel = new JLabel();
    heightTextField = new JTextField();
    heightLabel = new JLabel();
    presentLabel = new JLabel();
    precentWidthTextField = new JTextField();
    precentWLabel = new JLabel();
    precentHeightTextField = new JTextField();
    precentWidthLabel = new JLabel();
    precentHeightLabel = new JLabel();
    precentHLabel = new JLabel();
    rotateButtonGroup = new ButtonGroup();
    rotateLabel = new JLabel();
    noRotationRadioButton = new JRadioButton();
    nintyRadioButton = new JRadioButton();
    oneEithyRadioButton = new JRadioButton();
    twoSeventyRadioButton = new JRadioButton();
    textLabel = new JLabel();
    imageTextTextField = new JTextField();
    fontListScrollPane = new JScrollPane();
    // The list holds family names as strings, which composeFont hands straight to the Font
    // constructor.
    fontList = new JList<>(GE.getAvailableFontFamilyNames());
    fontSizeSpinner = new JSpinner(spinnerSizeModel);
    previewLabel = new JLabel();
    boldCheckBox = new JCheckBox();
    italicCheckBox = new JCheckBox();
    colorButton = new JButton();
    positionButtonGroup = new ButtonGroup();
    URRadioButton = new JRadioButton();
    ULRadioButton = new JRadioButton();
    LRRadioButton = new JRadioButton();
    LLRadioButton = new JRadioButton();
    marginSpinner = new JSpinner(spinnerPositionModel);
    linePanel = new JPanel();
    positionMessageLabel = new JLabel();
    centerRadioButton = new JRadioButton();
    previewImagePanelScrollPane = new JScrollPane();
    previewPanel = new imagePreviewPanel();
    nextImageButton = new JButton();
    priveImageButton = new JButton();
    imagePreviewLabel = new JLabel();
    reloadPreviewButton = new JButton();
    topCenterPanel = new JPanel();
    flowLayout1 = new FlowLayout();
    // If jbInit throws, the trace is printed and the panel keeps whatever layout and listeners
    // were set before the failure.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Position codes written to Utils.position by the five position buttons: upper left 1, lower
   * left 2, upper right 3, lower right 4, center 5; they are not in corner order, so code reading
   * Utils.position has to use this mapping.
   */
  void LLRadioButton_actionPerformed(ActionEvent e) {
    Utils.position = 2;
  }

  void LRRadioButton_actionPerformed(ActionEvent e) {
    Utils.position = 4;
  }

  void ULRadioButton_actionPerformed(ActionEvent e) {
    Utils.position = 1;
  }

  void URRadioButton_actionPerformed(ActionEvent e) {
    Utils.position = 3;
  }

  /**
   * Either style box rebuilds the whole font, so style, family and size always change together.
   */
  void boldCheckBox_itemStateChanged(ItemEvent e) {
    composeFont();
  }

  void centerRadioButton_actionPerformed(ActionEvent e) {
    Utils.position = 5;
  }

  void colorButton_actionPerformed(ActionEvent e) {
// The chooser opens on black each time, not on the color picked before.
Color newColor = JColorChooser.showDialog(this,"Please Choose Font Color",Color.black);
    // Cancel returns null and keeps the color chosen before.
    if (newColor == null) return;
    Utils.color = newColor;
    previewLabel.setForeground(newColor);
  }

  /**
   * Builds the text font from the list, style boxes and size spinner, then stores it in Utils.font
   * and the preview label. Both boxes checked give bold italic. The size comes from
   * spinnerSizeModel, so it stays within 1 to 100.
   */
  public void composeFont() {
    // Font.PLAIN is 0, BOLD 1 and ITALIC 2, so both boxes give 0 + 1 + 2 = 3, the same as BOLD |
    // ITALIC; adding works because each flag is a separate bit added at most once.
    int style = Font.PLAIN;
    if (boldCheckBox.getModel().isSelected())style+=Font.BOLD;
    if (italicCheckBox.getModel().isSelected())style+=Font.ITALIC;
    // The spinner value is turned into text and parsed back to an int, so a value of 14 gives "14"
    // and a 14-point font.
    textFont = new Font(fontList.getSelectedValue().toString(), style, Integer.
                        parseInt(fontSizeSpinner.getValue().toString()));
    // Utils.font is replaced on every change, so the most recently composed font is the one other
    // code sees.
    Utils.font = textFont;
    previewLabel.setFont(textFont);
  }

  void fontList_valueChanged(ListSelectionEvent e) {
    // Skips the intermediate events of a selection still in progress and any event where nothing
    // is selected (index -1), so composeFont only runs with a real family chosen.
    if (!e.getValueIsAdjusting())
      if (fontList.getSelectedIndex() > -1) composeFont();
  }

  void fontSizeSpinner_stateChanged(ChangeEvent e) {
    // The type check holds for the model installed in the constructor; composeFont then reads the
    // size from the spinner itself rather than from the event.
    SpinnerModel sizeModel = fontSizeSpinner.getModel();
    if (sizeModel instanceof SpinnerNumberModel) {
      composeFont();

    }
  }

  /**
   * Focusing an absolute size field clears both percentage fields, so only one resize mode holds
   * values; loadFieldValues then reads the blank percentages as 0.
   */
  void heightTextField_focusGained(FocusEvent e) {
    precentWidthTextField.setText("");
    precentHeightTextField.setText("");
  }

  void imageTextTextField_focusLost(FocusEvent e) {
    // Picks up the final text when focus leaves, including the last key typed, which the keyTyped
    // handler does not yet see.
    Utils.text = imageTextTextField.getText().trim();
    previewLabel.setText(imageTextTextField.getText().trim());
  }

  /**
   * Key listeners run before the text field inserts the typed character, so this reads the text as
   * it was before that key; the preview lags one character until the next key or focus loss.
   */
  void imageTextTextField_keyTyped(KeyEvent e) {
    Utils.text = imageTextTextField.getText().trim();
    previewLabel.setText(imageTextTextField.getText().trim());

  }

  void italicCheckBox_itemStateChanged(ItemEvent e) {
    composeFont();
  }

  private void jbInit() throws Exception {
    titledBorder4 = new TitledBorder(BorderFactory.createEtchedBorder(Color.
        white, new Color(156, 156, 158)), "Margin From Edge");
    // Selecting the first family before the selection listener is attached triggers no
    // composeFont, so Utils.font starts as textFont rather than the highlighted family until a
    // font control changes.
    fontList.setSelectedIndex(0);
    Utils.font = textFont;
    titledBorder1 = new TitledBorder("");
    border1 = BorderFactory.createLineBorder(new Color(127, 157, 185), 2);
    titledBorder2 = new TitledBorder(border1, "Font");
    titledBorder3 = new TitledBorder(BorderFactory.createEtchedBorder(Color.
        white, new Color(156, 156, 158)), "Size");
    messageLabel.setText("Select your resizing rules");
    setLayout(borderLayout1);
    // With no layout manager, each child of centerPanel is placed only by its setBounds call
    // below, in pixels relative to centerPanel.
    centerPanel.setLayout(null);
    measurementsLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    measurementsLabel.setHorizontalAlignment(SwingConstants.CENTER);
    measurementsLabel.setText("Resize To Measurements");
    measurementsLabel.setBounds(new Rectangle(35, 20, 350, 35));
    widthTextField.setBounds(new Rectangle(150, 65, 100, 25));
    widthTextField.addFocusListener(new
                                    resizeSettingsPanel_widthTextField_focusAdapter(this));
    widthLabel.setBorder(BorderFactory.createEtchedBorder());
    widthLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    widthLabel.setText("Width ");
    widthLabel.setBounds(new Rectangle(45, 65, 100, 25));
    heightTextField.setBounds(new Rectangle(150, 100, 100, 25));
    heightTextField.addFocusListener(new
                                     resizeSettingsPanel_heightTextField_focusAdapter(this));
    heightLabel.setBorder(BorderFactory.createEtchedBorder());
    heightLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    heightLabel.setText("Height ");
    heightLabel.setBounds(new Rectangle(45, 100, 100, 25));
    presentLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    presentLabel.setHorizontalAlignment(SwingConstants.CENTER);
    presentLabel.setText("Or shrink By");
    presentLabel.setBounds(new Rectangle(35, 135, 350, 35));
    precentWidthTextField.setBounds(new Rectangle(150, 180, 100, 25));
    precentWidthTextField.addFocusListener(new
        resizeSettingsPanel_precentWidthTextField_focusAdapter(this));
    precentWLabel.setText("%");
    precentWLabel.setBounds(new Rectangle(250, 180, 35, 25));
    precentHeightTextField.setText("");
    precentHeightTextField.setBounds(new Rectangle(150, 215, 100, 25));
    precentHeightTextField.addFocusListener(new
        resizeSettingsPanel_precentHeightTextField_focusAdapter(this));
    precentWidthLabel.setBorder(BorderFactory.createEtchedBorder());
    precentWidthLabel.setRequestFocusEnabled(true);
    precentWidthLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    precentWidthLabel.setText("Width ");
    precentWidthLabel.setBounds(new Rectangle(45, 180, 100, 25));
    precentHeightLabel.setBorder(BorderFactory.createEtchedBorder());
    precentHeightLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    precentHeightLabel.setText("Height ");
    precentHeightLabel.setBounds(new Rectangle(45, 215, 100, 25));
    precentHLabel.setText("%");
    precentHLabel.setBounds(new Rectangle(250, 215, 35, 25));
    rotateLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    rotateLabel.setHorizontalAlignment(SwingConstants.CENTER);
    rotateLabel.setText("Rotate Images");
    rotateLabel.setBounds(new Rectangle(35, 250, 350, 35));
    // The action commands carry the angle as text, but the rotation handlers set Utils.degrees
    // from fixed values instead of reading them.
    noRotationRadioButton.setActionCommand("0");
    // No Rotation starts selected; Utils.degrees is written only when a rotation button is
    // clicked.
    noRotationRadioButton.setSelected(true);
    noRotationRadioButton.setText("No Rotation");
    noRotationRadioButton.setBounds(new Rectangle(45, 295, 100, 25));
    noRotationRadioButton.addActionListener(new
        resizeSettingsPanel_noRotationRadioButton_actionAdapter(this));
    nintyRadioButton.setActionCommand("90");
    nintyRadioButton.setText("90 \u00b0");
    nintyRadioButton.setBounds(new Rectangle(145, 295, 75, 25));
    nintyRadioButton.addActionListener(new
                                       resizeSettingsPanel_nintyRadioButton_actionAdapter(this));
    oneEithyRadioButton.setActionCommand("180");
    oneEithyRadioButton.setText("180 \u00b0");
    oneEithyRadioButton.setBounds(new Rectangle(220, 295, 75, 25));
    oneEithyRadioButton.addActionListener(new
                                          resizeSettingsPanel_oneEithyRadioButton_actionAdapter(this));
    twoSeventyRadioButton.setActionCommand("270");
    twoSeventyRadioButton.setText("270 \u00b0");
    twoSeventyRadioButton.setBounds(new Rectangle(295, 295, 75, 25));
    twoSeventyRadioButton.addActionListener(new
                                            resizeSettingsPanel_twoSeventyRadioButton_actionAdapter(this));
    textLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    textLabel.setHorizontalAlignment(SwingConstants.CENTER);
    textLabel.setText("Add Custom Text");
    textLabel.setBounds(new Rectangle(35, 330, 350, 35));
    imageTextTextField.setBounds(new Rectangle(45, 375, 100, 25));
    imageTextTextField.addFocusListener(new
                                        resizeSettingsPanel_imageTextTextField_focusAdapter(this));
    imageTextTextField.addKeyListener(new
                                      resizeSettingsPanel_imageTextTextField_keyAdapter(this));
    fontListScrollPane.setBorder(titledBorder2);
    fontListScrollPane.setBounds(new Rectangle(150, 375, 150, 150));
    fontList.setBorder(titledBorder1);
    fontList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    fontList.addListSelectionListener(new
                                      resizeSettingsPanel_fontList_listSelectionAdapter(this));
    fontSizeSpinner.setBorder(titledBorder3);
    fontSizeSpinner.setBounds(new Rectangle(305, 375, 60, 60));
    fontSizeSpinner.addChangeListener(new
                                      resizeSettingsPanel_fontSizeSpinner_changeAdapter(this));
    previewLabel.setFont(textFont);
    previewLabel.setText("");
    previewLabel.setBounds(new Rectangle(45, 410, 100, 25));
    boldCheckBox.setText("Bold");
    boldCheckBox.setBounds(new Rectangle(305, 445, 62, 25));
    boldCheckBox.addItemListener(new
                                 resizeSettingsPanel_boldCheckBox_itemAdapter(this));
    italicCheckBox.setText("Italic");
    italicCheckBox.setBounds(new Rectangle(305, 470, 58, 25));
    italicCheckBox.addItemListener(new
                                   resizeSettingsPanel_italicCheckBox_itemAdapter(this));
    colorButton.setBounds(new Rectangle(45, 440, 100, 25));
    colorButton.setText("Color");
    colorButton.addActionListener(new
                                  resizeSettingsPanel_colorButton_actionAdapter(this));
    // The four corner buttons go into linePanel, so their bounds are relative to linePanel, not to
    // centerPanel.
    URRadioButton.setText("Upper Right");
    URRadioButton.setBounds(new Rectangle(245, 5, 100, 25));
    URRadioButton.addActionListener(new
                                    resizeSettingsPanel_URRadioButton_actionAdapter(this));
    ULRadioButton.setText("Upper Left");
    ULRadioButton.setBounds(new Rectangle(5, 5, 100, 25));
    ULRadioButton.addActionListener(new
                                    resizeSettingsPanel_ULRadioButton_actionAdapter(this));
    LRRadioButton.setText("Lower Right");
    LRRadioButton.setBounds(new Rectangle(245, 90, 100, 25));
    LRRadioButton.addActionListener(new
                                    resizeSettingsPanel_LRRadioButton_actionAdapter(this));
    // Lower Left starts selected, but its handler runs only on a click, so this alone does not
    // write Utils.position.
    LLRadioButton.setSelected(true);
    LLRadioButton.setText("Lower Left");
    LLRadioButton.setBounds(new Rectangle(5, 90, 100, 25));
    LLRadioButton.addActionListener(new
                                    resizeSettingsPanel_LLRadioButton_actionAdapter(this));
    marginSpinner.setBorder(titledBorder4);
    marginSpinner.setBounds(new Rectangle(125, 30, 100, 60));
    marginSpinner.addChangeListener(new
                                    resizeSettingsPanel_marginSpinner_changeAdapter(this));
    linePanel.setBorder(BorderFactory.createLineBorder(Color.black));
    // linePanel sits to the right of the text controls; its corner buttons and the Center Text
    // button in centerPanel form one group of five.
    linePanel.setBounds(new Rectangle(416, 402, 350, 120));
    linePanel.setLayout(null);
    positionMessageLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    positionMessageLabel.setHorizontalAlignment(SwingConstants.CENTER);
    positionMessageLabel.setText("Position your text");
    positionMessageLabel.setBounds(new Rectangle(105, 0, 140, 25));
    centerRadioButton.setText("Center Text");
    centerRadioButton.setBounds(new Rectangle(45, 470, 100, 25));
    centerRadioButton.addActionListener(new
        resizeSettingsPanel_centerRadioButton_actionAdapter(this));
    previewImagePanelScrollPane.setBounds(new Rectangle(415, 20, 350, 287));
    nextImageButton.setBounds(new Rectangle(705, 327, 60, 25));
    // Both navigation buttons start disabled; within this file each is enabled only by a step in
    // the other direction.
    nextImageButton.setEnabled(false);
    nextImageButton.setText(">>");
    nextImageButton.addActionListener(new
                                      resizeSettingsPanel_nextImageButton_actionAdapter(this));
    priveImageButton.setBounds(new Rectangle(415, 327, 60, 25));
    priveImageButton.setEnabled(false);
    priveImageButton.setText("<<");
    priveImageButton.addActionListener(new
                                       resizeSettingsPanel_priveImageButton_actionAdapter(this));
    imagePreviewLabel.setBorder(BorderFactory.createLineBorder(Color.black));
    imagePreviewLabel.setHorizontalAlignment(SwingConstants.CENTER);
    imagePreviewLabel.setText("Showing Image 0 Out Of 0");
    imagePreviewLabel.setBounds(new Rectangle(480, 327, 220, 25));
    reloadPreviewButton.setBounds(new Rectangle(415, 362, 125, 25));
    reloadPreviewButton.setText("Preview");
    reloadPreviewButton.addActionListener(new
                                          resizeSettingsPanel_reloadPreviewButton_actionAdapter(this));
    // FlowLayout keeps centerPanel at its preferred 790 by 550 size and centered, where placing it
    // straight into the BorderLayout center would stretch it.
    topCenterPanel.setLayout(flowLayout1);
    centerPanel.setBorder(BorderFactory.createLineBorder(Color.black));
    centerPanel.setPreferredSize(new Dimension(790, 550));
    // The extra height over the 550-pixel centerPanel leaves room for messageLabel in the SOUTH
    // area.
    setPreferredSize(new Dimension(790, 575));
    topCenterPanel.add(centerPanel, null);
    this.add(topCenterPanel, BorderLayout.CENTER);
    centerPanel.add(measurementsLabel, null);
    centerPanel.add(widthLabel, null);
    centerPanel.add(widthTextField, null);
    centerPanel.add(heightLabel, null);
    centerPanel.add(heightTextField, null);
    centerPanel.add(presentLabel, null);
    centerPanel.add(precentHeightTextField, null);
    centerPanel.add(precentWidthLabel, null);
    centerPanel.add(precentHeightLabel, null);
    centerPanel.add(precentWidthTextField, null);
    centerPanel.add(precentWLabel, null);
    centerPanel.add(precentHLabel, null);
    centerPanel.add(rotateLabel, null);
    centerPanel.add(noRotationRadioButton, null);
    centerPanel.add(nintyRadioButton, null);
    centerPanel.add(oneEithyRadioButton, null);
    centerPanel.add(twoSeventyRadioButton, null);
    centerPanel.add(textLabel, null);
    // The rotation buttons share a group so only one angle is selected at a time.
    rotateButtonGroup.add(noRotationRadioButton);
    rotateButtonGroup.add(nintyRadioButton);
    rotateButtonGroup.add(oneEithyRadioButton);
    rotateButtonGroup.add(twoSeventyRadioButton);
    centerPanel.add(imageTextTextField, null);
    centerPanel.add(fontListScrollPane, null);
    centerPanel.add(fontSizeSpinner, null);
    centerPanel.add(boldCheckBox, null);
    centerPanel.add(italicCheckBox, null);
    centerPanel.add(previewLabel, null);
    centerPanel.add(colorButton, null);
    // Adding to the viewport makes the list the scrolled view of fontListScrollPane.
    fontListScrollPane.getViewport().add(fontList, null);
    linePanel.add(ULRadioButton, null);
    linePanel.add(URRadioButton, null);
    linePanel.add(LRRadioButton, null);
    linePanel.add(LLRadioButton, null);
    linePanel.add(marginSpinner, null);
    linePanel.add(positionMessageLabel, null);
    centerPanel.add(imagePreviewLabel, null);
    centerPanel.add(reloadPreviewButton, null);
    centerPanel.add(priveImageButton, null);
    centerPanel.add(nextImageButton, null);
    centerPanel.add(centerRadioButton, null);
    centerPanel.add(previewImagePanelScrollPane, null);
    this.add(messageLabel, BorderLayout.SOUTH);
    positionButtonGroup.add(ULRadioButton);
    positionButtonGroup.add(URRadioButton);
    positionButtonGroup.add(LLRadioButton);
    positionButtonGroup.add(LRRadioButton);
    // Center Text joins the corner buttons' group although it sits in centerPanel, so choosing it
    // clears any corner choice.
    positionButtonGroup.add(centerRadioButton);
    previewImagePanelScrollPane.getViewport().add(previewPanel, null);
    centerPanel.add(linePanel, null);
  }

  /**
   * Parses the four size fields into Utils: a blank field gives 0, a number is stored as is, and
   * percentages must lie from 1 to 99. Fields that parse are stored even when another fails; it
   * returns false after showing one error dialog, true otherwise.
   */
  public boolean loadFieldValues() {
    String errorMessage = null;
    // The trim is only for the blank test; Float.valueOf itself ignores surrounding whitespace, so
    // " 200 " parses to 200.
    if (widthTextField.getText().trim().length() == 0)Utils.imageWidth = 0F;
    else {
      try {
        Utils.imageWidth = Float.valueOf(widthTextField.getText()).floatValue();
      }
      catch (NumberFormatException e) {
        // Each later error overwrites errorMessage, so only the last failing field is reported;
        // for example width "abc" with percent height "150" shows only "Number must be between 1
        // to 99.".
        errorMessage = "Please Enter a valid number for Width.";
      }
    }
    if (heightTextField.getText().trim().length() == 0)Utils.imageHeight = 0F;
    else {
      try {
        Utils.imageHeight = Float.valueOf(heightTextField.getText()).
            floatValue();
      }
      catch (NumberFormatException e) {
        errorMessage = "Please Enter a valid number for Height.";
      }
    }
    if (precentWidthTextField.getText().trim().length() == 0)Utils.
        imagePrecentWidth = 0F;
    else {
      try {
        Utils.imagePrecentWidth = Float.valueOf( precentWidthTextField.getText()
            ).floatValue();
        // The value is stored first and then checked: "0.5", "99.5" and "120" are all rejected and
        // the field reset to 0, while "1" and "99" pass.
        if (Utils.imagePrecentWidth > 99F || Utils.imagePrecentWidth < 1F) {
          errorMessage = "Number must be between 1 to 99.";
          Utils.imagePrecentWidth = 0F;
        }
      }
      catch (NumberFormatException e) {
        errorMessage = "Please Enter a valid number for Width.";
      }
    }
    if (precentHeightTextField.getText().trim().length() == 0)Utils.
        imagePrecentHeight = 0F;
    else {
      try {
        Utils.imagePrecentHeight = Float.valueOf(precentHeightTextField.getText()
            ).floatValue();
        if (Utils.imagePrecentHeight > 99F || Utils.imagePrecentHeight < 1F) {
          errorMessage = "Number must be between 1 to 99.";
          Utils.imagePrecentHeight = 0F;
        }
      }
      catch (NumberFormatException e) {
        errorMessage = "Please Enter a valid number for Height.";
      }
    }

    // No field is cleared on error, so the user can correct the text in place.
    if (errorMessage != null) {
      JOptionPane.showMessageDialog(this, errorMessage, "Error",
                                    JOptionPane.ERROR_MESSAGE);
      return false;
    }
    return true;
  }

  void marginSpinner_stateChanged(ChangeEvent e) {
    SpinnerModel marginModel = marginSpinner.getModel();
    if (marginModel instanceof SpinnerNumberModel) {
      // Every spinner change, including arrow clicks within 1 to 100, updates Utils.margin at
      // once.
      Utils.margin = Integer.parseInt(marginSpinner.getValue().toString());

    }
  }

  void nextImageButton_actionPerformed(ActionEvent e) {
    // With no images, nothing changes, including currentImage.
    if(Utils.imagesVector==null)return;
    if(Utils.imagesVector.size()==0)return;
    // Example with 3 images and currentImage 2: it becomes 3, the label reads "Showing Image 3 Out
    // Of 3", element 2 is previewed and the next button is disabled.
    currentImage++;
    imagePreviewLabel.setText("Showing Image "+currentImage+" Out Of "+Utils.imagesVector.size());
    // The preview is built from whatever Utils holds after this parse, whether or not it showed an
    // error.
    loadFieldValues();
    // Elements of Utils.imagesVector must be File objects, or the cast throws ClassCastException.
    previewPanel.setImage(Utils.previewImage( (File) Utils.imagesVector.elementAt(currentImage - 1)));
    // Scrolls back to the top-left so each newly loaded image starts at its corner.
    previewImagePanelScrollPane.getHorizontalScrollBar().setValue(0);
    previewImagePanelScrollPane.getVerticalScrollBar().setValue(0);
    previewImagePanelScrollPane.repaint();
    if(currentImage>1)priveImageButton.setEnabled(true);
    if(currentImage>=Utils.imagesVector.size())nextImageButton.setEnabled(false);

  }

  /**
   * Rotation handlers write fixed angles, so Utils.degrees only ever gets 0, 90, 180 or 270 from
   * this panel.
   */
  void nintyRadioButton_actionPerformed(ActionEvent e) {
    Utils.degrees = 90;
  }

  void noRotationRadioButton_actionPerformed(ActionEvent e) {
    Utils.degrees = 0;
  }

  void oneEithyRadioButton_actionPerformed(ActionEvent e) {
    Utils.degrees = 180;
  }

  /**
   * Focusing a percentage field clears both absolute fields, the reverse of the width and height
   * focus handlers.
   */
  void precentHeightTextField_focusGained(FocusEvent e) {
    widthTextField.setText("");
    heightTextField.setText("");
  }

  void precentWidthTextField_focusGained(FocusEvent e) {
    widthTextField.setText("");
    heightTextField.setText("");
  }

  void priveImageButton_actionPerformed(ActionEvent e) {
    if(Utils.imagesVector==null)return;
    if(Utils.imagesVector.size()==0)return;
    // Example with 3 images and currentImage 2: it becomes 1, element 0 is previewed, the previous
    // button is disabled and next is enabled because 1 is below 3.
    currentImage--;
    imagePreviewLabel.setText("Showing Image "+currentImage+" Out Of "+Utils.imagesVector.size());
    loadFieldValues();
    previewPanel.setImage(Utils.previewImage( (File) Utils.imagesVector.elementAt(currentImage - 1)));
    previewImagePanelScrollPane.getHorizontalScrollBar().setValue(0);
    previewImagePanelScrollPane.getVerticalScrollBar().setValue(0);
    previewImagePanelScrollPane.repaint();
    if(currentImage<=1)priveImageButton.setEnabled(false);
    if(currentImage<Utils.imagesVector.size())nextImageButton.setEnabled(true);

  }

  /**
   * Rebuilds the preview of the current image with freshly parsed settings, for use after changing
   * them; it does nothing while currentImage is 0 or beyond the list, such as before the first
   * step forward.
   */
  void reloadPreviewButton_actionPerformed(ActionEvent e) {
    if(Utils.imagesVector==null)return;
    if(Utils.imagesVector.size()==0)return;
    if(currentImage>=1 && currentImage<=Utils.imagesVector.size()){
      imagePreviewLabel.setText("Showing Image "+currentImage+" Out Of "+Utils.imagesVector.size());
      loadFieldValues();
      previewPanel.setImage(Utils.previewImage( (File) Utils.imagesVector.elementAt(currentImage - 1)));
      previewImagePanelScrollPane.getHorizontalScrollBar().setValue(0);
      previewImagePanelScrollPane.getVerticalScrollBar().setValue(0);
    previewImagePanelScrollPane.repaint();}
  }

  void twoSeventyRadioButton_actionPerformed(ActionEvent e) {
    Utils.degrees = 270;
  }

  /**
   * Same clearing as heightTextField_focusGained, so either absolute field wipes the percentages.
   */
  void widthTextField_focusGained(FocusEvent e) {
    precentWidthTextField.setText("");
    precentHeightTextField.setText("");
  }
}
