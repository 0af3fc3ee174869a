/*
 * Builds the main window of a four-step wizard: pick source images, pick a destination, set resize
 * rules, then run the resize. Four radio buttons in one ButtonGroup mark the current step. Each
 * button's action command is also the name of a card in the center CardLayout, so Back and Next
 * read the selected model's command to decide which card to show. Step changes also set the Back,
 * Next and Finish buttons. The panels share state with the static Utils class: settings pass
 * through loadFieldValues before the run, and Finish starts a SwingWorker that resizes or builds
 * galleries and then restores the controls.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToolBar;

public class mainFrame extends JFrame {
    JPanel westPanel = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel southPanel = new JPanel();
    JPanel northPanel = new JPanel();
    JPanel centerPanel = new JPanel();
    /**
     * Swaps the four step panels inside centerPanel; a card is shown by the name it was added
     * under in jbInit, such as "dstPanel".
     */
    CardLayout cardLayout1 = new CardLayout();
    JMenuBar mainMenuBar = new JMenuBar();
    JMenu fileMenu = new JMenu();
    JMenuItem newMenuItem = new JMenuItem();
    JMenuItem exitMenuItem = new JMenuItem();
    GridLayout gridLayout1 = new GridLayout();
    JRadioButton sourceFilesRadioButton = new JRadioButton();
    JRadioButton destinationFilesRadioButton = new JRadioButton();
    JRadioButton trasformVarsRadioButton = new JRadioButton();
    JRadioButton executeRadioButton = new JRadioButton();
    /**
     * Holds the current step, with one button selected from the start; its selected model's action
     * command is the card name that Back and Next branch on.
     */
    ButtonGroup stepsButtonGroup = new ButtonGroup();
    JMenu purchaseMenu = new JMenu();
    JMenuItem buyMenuItem = new JMenuItem();
    JMenu helpMenu = new JMenu();
    JMenuItem aboutMenuItem = new JMenuItem();
    BorderLayout borderLayout2 = new BorderLayout();
    JToolBar upperMainToolBar = new JToolBar();
    JButton aboutButton = new JButton();
    JButton purchaseButton = new JButton();
    JButton isButton = new JButton();
    BorderLayout borderLayout3 = new BorderLayout();
    JToolBar lowerMainToolBar = new JToolBar();
    JButton finishButton = new JButton();
    JButton nextButton = new JButton();
    JButton backButton = new JButton();
    JMenuItem helpMenuItem = new JMenuItem();

    /**
     * Step panels, created at the start of jbInit because the card additions and the stop-button
     * listener there dereference them.
     */
    destinationImagesPanel dstPanel;
    sourceImagesPanel srcPanel;
    resizeProgressPanel processPanel;
    resizeSettingsPanel settingsPanel;

    /**
     * Any exception from jbInit is only printed, so the frame can still be returned with its
     * layout only part built.
     */
    public mainFrame() throws HeadlessException {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the about text in a modal information dialog; the About menu item shows the same text.
     */
    void aboutButton_actionPerformed(ActionEvent e) {
        JOptionPane.showMessageDialog(this,
                                      "<html>Bulk Image Resizer 1.2<br>From Acme Labs.<br>http://www.acme-labs.example<br>To Purchase go to: http://www.acme-labs.example/products/bulk-image-resizer.html</html>",
                                      "About Bulk Image Resizer",JOptionPane.INFORMATION_MESSAGE);
    }

    void aboutMenuItem_actionPerformed(ActionEvent e) {
        JOptionPane.showMessageDialog(this,
                                      "<html>Bulk Image Resizer 1.2<br>From Acme Labs.<br>http://www.acme-labs.example<br>To Purchase go to: http://www.acme-labs.example/products/bulk-image-resizer.html</html>",
                                      "About Bulk Image Resizer",JOptionPane.INFORMATION_MESSAGE);

    }
    
    void backButton_actionPerformed(ActionEvent e) {
        
        if (stepsButtonGroup.getSelection().getActionCommand().equalsIgnoreCase("processPanel")){
        	stepsButtonGroup.setSelected(trasformVarsRadioButton.getModel(), true);
            cardLayout1.show(centerPanel, "settingsPanel");
            backButton.setEnabled(true);
            nextButton.setEnabled(true);
            finishButton.setEnabled(false);
        } else if (stepsButtonGroup.getSelection().getActionCommand().equalsIgnoreCase("settingsPanel")){
        	stepsButtonGroup.setSelected(destinationFilesRadioButton.getModel(), true);
            cardLayout1.show(centerPanel, "dstPanel");
            backButton.setEnabled(true);
            nextButton.setEnabled(true);
            finishButton.setEnabled(false);
        } else if  (stepsButtonGroup.getSelection().getActionCommand().equalsIgnoreCase("dstPanel")){
        	stepsButtonGroup.setSelected(sourceFilesRadioButton.getModel(), true);
            cardLayout1.show(centerPanel, "srcPanel");
            backButton.setEnabled(false);
            nextButton.setEnabled(true);
            finishButton.setEnabled(false);
        }
    }

    /**
     * Opens the product page in a browser through BrowserLauncher; an IOException is shown in an
     * error dialog rather than propagating onto the event thread.
     */
    void buyMenuItem_actionPerformed(ActionEvent e) {
        try {
			BrowserLauncher.openURL("http://www.acme-labs.example/products/bulk-image-resizer.html");
		} catch (IOException e1) {
			JOptionPane.showMessageDialog(this, e1.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
    }

    /**
     * Direct jump to step II from its radio button; the group already holds the clicked button, so
     * only the card and the buttons are set here.
     */
    void destinationFilesRadioButton_actionPerformed(ActionEvent e) {
        backButton.setEnabled(true);
        nextButton.setEnabled(true);
        finishButton.setEnabled(false);
        cardLayout1.show(centerPanel, "dstPanel");
    }

    /**
     * Entering the resize step requires valid settings. If loadFieldValues fails, the wizard goes
     * to step III, so the radio group, the shown card and the buttons stay in sync.
     */
    void executeRadioButton_actionPerformed(ActionEvent e) {
    	// On success the buttons match step IV: Back on, Next off since no later step exists, and
    	// Finish on to start the run.
    	if (settingsPanel.loadFieldValues()) {
    		backButton.setEnabled(true);
    		nextButton.setEnabled(false);
    		finishButton.setEnabled(true);
    		cardLayout1.show(centerPanel, "processPanel");
    	} else {
    		// setSelected on the group fires no ActionEvent, so the step III handler is called
    		// directly to show its card and set its buttons.
    		stepsButtonGroup.setSelected(trasformVarsRadioButton.getModel(), true);
    		trasformVarsRadioButton_actionPerformed(e);
    	}
    }

    /**
     * Tries to open the product page, ignores any IOException, then ends the JVM with exit status
     * 1.
     */
    void exitMenuItem_actionPerformed(ActionEvent e) {
    	try {
			BrowserLauncher.openURL("http://www.acme-labs.example/products/bulk-image-resizer.html");
		} catch (IOException e1) {
		}    	
        System.exit(1);
    }
    
    /**
     * Checks the settings and sets the buttons on the event thread, then runs the resize off it so
     * the window stays responsive and Stop/Pause can be clicked during the run.
     */
    void finishButton_actionPerformed(ActionEvent e) {
    	// Disabled at once so a second click cannot start another worker; finished() turns it back
    	// on.
    	finishButton.setEnabled(false);
    	processPanel.detailsTextArea.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    	// Read once and captured as final so the anonymous worker's construct can test the same
    	// result.
    	final boolean valid = settingsPanel.loadFieldValues();
    	if (valid) {
    		processPanel.stopButton.setEnabled(true);
    		processPanel.pauseButton.setEnabled(true);
    		// Clears the shared static stop and pause flags in Utils before the run, so a value
    		// left set by an earlier run does not stay set.
    		Utils.stop=false;
    		Utils.pause=false;
    	}
    	/* runs the resize in a background worker */
    	SwingWorker worker = new SwingWorker() {
            public Object construct() {
            	if (valid) {
            		// Utils.isGallery picks the job: generateImageGalleries when true, otherwise
            		// resizeAllImages.
            		if (Utils.isGallery) {
            			Utils.generateImageGalleries();
            		} else {
            			Utils.resizeAllImages();
            		}
            	}
            	return null;
            }

            // Restores the controls after construct returns: Finish on, Stop and Pause off, and
            // the default cursor in place of the wait cursor set at the start.
            public void finished() {
        	   finishButton.setEnabled(true);
               processPanel.stopButton.setEnabled(false);
               processPanel.pauseButton.setEnabled(false);
        	   resizeProgressPanel.addStatusLine("Finished");
        	   processPanel.detailsTextArea.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
    	};
    	worker.start();   

    }

    /**
     * Opens a new help window on each call, 500 by 800 pixels and centered over this frame.
     */
    void helpMenuItem_actionPerformed(ActionEvent e) {
    	helpFrame helpf = new helpFrame();
    	helpf.setSize(500, 800);
    	helpf.setLocationRelativeTo(this);
    	helpf.show();
    }

    /**
     * Opens the home page in a browser; an IOException is reported in an error dialog.
     */
    void isButton_actionPerformed(ActionEvent e) {
        try {
			BrowserLauncher.openURL("http://www.acme-labs.example");
		} catch (IOException e1) {
			JOptionPane.showMessageDialog(this, e1.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}    	
    }

    private void jbInit() throws Exception {
    	
    	// The panels must exist before the cards are added and before the stop button's listener
    	// is attached below.
    	srcPanel = new sourceImagesPanel();
        dstPanel = new destinationImagesPanel();
        settingsPanel = new resizeSettingsPanel();
        processPanel = new resizeProgressPanel();
        
        /* set icon */
        Image mainIcon = Toolkit.getDefaultToolkit().getImage("Images/ImageResizerBigIcon.jpg");
        // The icon file name is relative, so Toolkit resolves it against the working directory the
        // program is started from.
        setIconImage(mainIcon);
        
        /* stop button */
        processPanel.stopButton.addActionListener(new processPanel_stopButton_actionAdapter(this));

        // JFrame applies EXIT_ON_CLOSE only after window listeners have been notified, so
        // this_windowClosing still runs when the window is closed.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setJMenuBar(mainMenuBar);
        setTitle("Bulk Image Resizer By Acme Labs - Demo");
        addWindowListener(new mainFrame_this_windowAdapter(this));
        this.getContentPane().setLayout(borderLayout1);
        centerPanel.setLayout(cardLayout1);
        finishButton.addActionListener(new mainFrame_finishButton_actionAdapter(this));
        // Finish starts disabled, and so does Back further down, to match step I, which is
        // selected at start.
        finishButton.setEnabled(false);
        helpMenuItem.setText("Help");
        helpMenuItem.addActionListener(new mainFrame_helpMenuItem_actionAdapter(this));


        /* center panels */
        centerPanel.add(srcPanel, "srcPanel");
        // Card names must equal the radio buttons' action commands set below, because Back and
        // Next show cards by the selected command.
        centerPanel.add(dstPanel, "dstPanel");
        centerPanel.add(settingsPanel, "settingsPanel");
        centerPanel.add(processPanel, "processPanel");

        /* menuBar */
        fileMenu.setText("File");
        newMenuItem.setText("New");
        newMenuItem.addActionListener(new mainFrame_newMenuItem_actionAdapter(this));
        exitMenuItem.setText("Exit");
        exitMenuItem.addActionListener(new mainFrame_exitMenuItem_actionAdapter(this));
        westPanel.setLayout(gridLayout1);
        gridLayout1.setColumns(1);
        // Ten rows in one column: the four step buttons fill the top four slots, each a tenth of
        // the panel height.
        gridLayout1.setRows(10);
        sourceFilesRadioButton.setBorder(BorderFactory.createEtchedBorder());
        sourceFilesRadioButton.setActionCommand("srcPanel");
        sourceFilesRadioButton.setBorderPainted(true);
        // Selected before the group is built: ButtonGroup.add takes an already selected button as
        // the group's selection, so getSelection in Back and Next is not null from the start.
        sourceFilesRadioButton.setSelected(true);
        sourceFilesRadioButton.setText("I. Select Images To Be Resized");
        sourceFilesRadioButton.addActionListener(new mainFrame_sourceFilesRadioButton_actionAdapter(this));
        destinationFilesRadioButton.setBorder(BorderFactory.createEtchedBorder());
        destinationFilesRadioButton.setActionCommand("dstPanel");
        destinationFilesRadioButton.setBorderPainted(true);
        destinationFilesRadioButton.setText("II. Select Resized Images Destination");
        destinationFilesRadioButton.addActionListener(new mainFrame_destinationFilesRadioButton_actionAdapter(this));
        trasformVarsRadioButton.setBorder(BorderFactory.createEtchedBorder());
        trasformVarsRadioButton.setActionCommand("settingsPanel");
        trasformVarsRadioButton.setBorderPainted(true);
        trasformVarsRadioButton.setText("III. Resize Rules");
        trasformVarsRadioButton.addActionListener(new mainFrame_trasformVarsRadioButton_actionAdapter(this));
        executeRadioButton.setBorder(BorderFactory.createEtchedBorder());
        executeRadioButton.setActionCommand("processPanel");
        executeRadioButton.setBorderPainted(true);
        executeRadioButton.setContentAreaFilled(true);
        executeRadioButton.setText("IV. Resize");
        executeRadioButton.addActionListener(new mainFrame_executeRadioButton_actionAdapter(this));
        purchaseMenu.setActionCommand("Purchase");
        purchaseMenu.setText("Purchase");
        buyMenuItem.setText("Buy Now");
        buyMenuItem.addActionListener(new mainFrame_buyMenuItem_actionAdapter(this));
        helpMenu.setText("Help");
        aboutMenuItem.setText("About");
        aboutMenuItem.addActionListener(new mainFrame_aboutMenuItem_actionAdapter(this));
        northPanel.setLayout(borderLayout2);
        aboutButton.setText("About");
        aboutButton.addActionListener(new mainFrame_aboutButton_actionAdapter(this));
        purchaseButton.setText("Purchase");
        purchaseButton.addActionListener(new mainFrame_purchaseButton_actionAdapter(this));
        isButton.setText("Acme Labs");
        isButton.addActionListener(new mainFrame_isButton_actionAdapter(this));
        southPanel.setLayout(borderLayout3);
        finishButton.setText("Finish");
        nextButton.setText("Next");
        nextButton.addActionListener(new mainFrame_nextButton_actionAdapter(this));
        backButton.setEnabled(false);
        backButton.setText("Back");
        backButton.addActionListener(new mainFrame_backButton_actionAdapter(this));
        this.getContentPane().add(westPanel, BorderLayout.WEST);
        westPanel.add(sourceFilesRadioButton, null);
        westPanel.add(destinationFilesRadioButton, null);
        westPanel.add(trasformVarsRadioButton, null);
        westPanel.add(executeRadioButton, null);
        stepsButtonGroup.add(sourceFilesRadioButton);
        stepsButtonGroup.add(destinationFilesRadioButton);
        stepsButtonGroup.add(trasformVarsRadioButton);
        stepsButtonGroup.add(executeRadioButton);
        this.getContentPane().add(southPanel, BorderLayout.SOUTH);
        southPanel.add(lowerMainToolBar, BorderLayout.CENTER);
        this.getContentPane().add(northPanel, BorderLayout.NORTH);
        northPanel.add(upperMainToolBar, BorderLayout.CENTER);
        this.getContentPane().add(centerPanel, BorderLayout.CENTER);
        mainMenuBar.add(fileMenu);
        mainMenuBar.add(purchaseMenu);
        mainMenuBar.add(helpMenu);
        fileMenu.add(newMenuItem);
        fileMenu.addSeparator();
        fileMenu.add(exitMenuItem);
        purchaseMenu.add(buyMenuItem);
        helpMenu.add(helpMenuItem);
        helpMenu.add(aboutMenuItem);
        upperMainToolBar.add(isButton, null);
        upperMainToolBar.add(purchaseButton, null);
        upperMainToolBar.add(aboutButton, null);
        lowerMainToolBar.add(backButton, null);
        lowerMainToolBar.add(nextButton, null);
        lowerMainToolBar.add(finishButton, null);

    }

    /**
     * Resets the whole wizard for a new job: clears the shared Utils state, returns each panel's
     * fields to their starting values and goes back to step I.
     */
    void newMenuItem_actionPerformed(ActionEvent e) {

        /* reset program vars */
    	Utils.resetProgramVars();

        /* source file panel */
        srcPanel.filesListModel.clear();
        srcPanel.filesList.repaint();
        // The list model is emptied first, so loadFiles starts from an empty list.
        srcPanel.loadFiles();

        /* destination file panel */
        dstPanel.destinationTextField.setText("");
        dstPanel.directoryCheckBox.getModel().setSelected(true);
        dstPanel.originalImageButtonGroup.setSelected(dstPanel.linkThumbRadioButton.getModel(), true);
        dstPanel.galleryCheckBox.getModel().setSelected(false);
        dstPanel.galleryLabel.setEnabled(false);
        // The gallery grid goes back to 5 by 5 and stays disabled while the gallery box is
        // unchecked.
        dstPanel.columnsSpinner.setValue(new Integer(5));
        dstPanel.rowsSpinner.setValue(new Integer(5));
        dstPanel.columnsSpinner.setEnabled(false);
        dstPanel.rowsSpinner.setEnabled(false);

        /* setting panel */
        settingsPanel.widthTextField.setText("");
        settingsPanel.heightTextField.setText("");
        settingsPanel.precentWidthTextField.setText("");
        settingsPanel.precentHeightTextField.setText("");
        settingsPanel.rotateButtonGroup.setSelected(settingsPanel.noRotationRadioButton.getModel(), true);
        settingsPanel.imageTextTextField.setText("");
        settingsPanel.previewLabel.setText("");
        settingsPanel.previewLabel.setForeground(Color.black);
        settingsPanel.boldCheckBox.getModel().setSelected(false);
        settingsPanel.italicCheckBox.getModel().setSelected(false);
        settingsPanel.positionButtonGroup.setSelected(settingsPanel.LLRadioButton.getModel(), true);
        settingsPanel.fontList.setSelectedIndex(0);
        settingsPanel.fontSizeSpinner.setValue(new Integer(11));
        // Rebuilt after the font list and size spinner are reset, so the preview uses the first
        // font, plain style, size 11; the spinner value is read back through toString and
        // parseInt.
        settingsPanel.previewLabel.setFont(new Font (settingsPanel.fontList.getSelectedValue().toString(), Font.PLAIN,Integer.parseInt(settingsPanel.fontSizeSpinner.getValue().toString())));
        settingsPanel.imagePreviewLabel.setText("Showing Image 0 Out Of 0");
        settingsPanel.marginSpinner.setValue(new Integer(5));
        settingsPanel.priveImageButton.setEnabled(false);
        settingsPanel.nextImageButton.setEnabled(false);
        settingsPanel.previewPanel.setImage(null);

        /* process panel */
        processPanel.detailsTextArea.setText("");
        processPanel.resizeProgressBar.setValue(0);

        /* main frame */
        stepsButtonGroup.setSelected(sourceFilesRadioButton.getModel(), true);
        cardLayout1.show(centerPanel, "srcPanel");
        backButton.setEnabled(false);
        nextButton.setEnabled(true);
        finishButton.setEnabled(false);
    }

    void nextButton_actionPerformed(ActionEvent e) {
        if (stepsButtonGroup.getSelection().getActionCommand().equalsIgnoreCase("srcPanel")){
        	stepsButtonGroup.setSelected(destinationFilesRadioButton.getModel(), true);
            cardLayout1.show(centerPanel, "dstPanel");
            backButton.setEnabled(true);
            nextButton.setEnabled(true);
            finishButton.setEnabled(false);
        } else if (stepsButtonGroup.getSelection().getActionCommand().equalsIgnoreCase("dstPanel")){
        	stepsButtonGroup.setSelected(trasformVarsRadioButton.getModel(), true);
            cardLayout1.show(centerPanel, "settingsPanel");
            backButton.setEnabled(true);
            nextButton.setEnabled(true);
            finishButton.setEnabled(false);
            
            // The preview's next-image button is enabled only when images are loaded; the null
            // check comes first so an unset list is skipped.
            if (Utils.imagesVector!=null && Utils.imagesVector.size()>0) {
            	settingsPanel.nextImageButton.setEnabled(true);
            }
            
        } else if  (stepsButtonGroup.getSelection().getActionCommand().equalsIgnoreCase("settingsPanel")){
           	if (settingsPanel.loadFieldValues()) {
           		stepsButtonGroup.setSelected(executeRadioButton.getModel(), true);
           		cardLayout1.show(centerPanel, "processPanel");
           		backButton.setEnabled(true);
           		nextButton.setEnabled(false);
           		finishButton.setEnabled(true);
           	} 
        }
    }

    /**
     * Opens the same product page as the Buy menu item, with an IOException shown in a dialog.
     */
    void purchaseButton_actionPerformed(ActionEvent e) {
        try {
			BrowserLauncher.openURL("http://www.acme-labs.example/products/bulk-image-resizer.html");
		} catch (IOException e1) {
			JOptionPane.showMessageDialog(this, e1.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
    }

    /**
     * Direct jump to step I; Back is off because there is no earlier step.
     */
    void sourceFilesRadioButton_actionPerformed(ActionEvent e) {
    	backButton.setEnabled(false);
        nextButton.setEnabled(true);
        finishButton.setEnabled(false);
        cardLayout1.show(centerPanel, "srcPanel");
    }
    
    /**
     * Leaves Finish disabled: the stopped run's finished() enables it once the worker has ended,
     * so a new run cannot start beside it. Stopping the worker itself is handled elsewhere through
     * the stop flag.
     */
    void stopButton_actionPerformed(ActionEvent e) {

    }

    /**
     * Runs as the window closes: tries to open the product page and ignores a failure, after which
     * the close operation set in jbInit ends the program.
     */
    void this_windowClosing(WindowEvent e) {
        try {
			BrowserLauncher.openURL("http://www.acme-labs.example/products/bulk-image-resizer.html");
		} catch (IOException e1) {
		}    	
    }

    /**
     * Shows step III; also called from the step IV handler when settings are rejected. Clicking a
     * step button skips the checks in Next, so this step can be reached straight from step I.
     */
    void trasformVarsRadioButton_actionPerformed(ActionEvent e) {
        backButton.setEnabled(true);
        nextButton.setEnabled(true);
        finishButton.setEnabled(false);
        if (Utils.imagesVector!=null && Utils.imagesVector.size()>0) {
        	settingsPanel.nextImageButton.setEnabled(true);
        }
        cardLayout1.show(centerPanel, "settingsPanel");
    }
}
