/*
 * Builds a panel listing image files and folders picked by the user, with a vertical toolbar to
 * add, remove or clear entries and labels for a prompt and a file count. Each button reaches its
 * handler through a small adapter class. Every handler edits the list model and then calls
 * loadFiles, which disables the buttons and runs Utils.loadAllFiles in a SwingWorker. When the
 * worker is finished, it restores the controls, shows the count from Utils.imagesVector and sizes
 * the resize progress bar to match. The list model is static, so all instances share one model,
 * and each new panel replaces it.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class sourceImagesPanel extends JPanel {

    JList filesList;
    /**
     * Being static and public, this holds whichever model the most recently built panel created in
     * jbInit.
     */
    public static DefaultListModel filesListModel;
    ListSelectionModel filesListSelectionModel;
    JScrollPane filesListScrollPane = new JScrollPane();
    JLabel messageLabel;
    JToolBar filesListToolBar;
    JButton addButton;
    JButton removeButton;
    JLabel countLabel;
    JButton clearButton;
    BorderLayout borderLayout1 = new BorderLayout();
    private JFileChooser imagesChooser;

    public sourceImagesPanel() {
        filesList = new JList();
        messageLabel = new JLabel();
        filesListToolBar = new JToolBar();
        clearButton = new JButton();
        removeButton = new JButton();
        addButton = new JButton();
        countLabel = new JLabel();
        // The components are created before jbInit so it can configure them; an exception there is
        // only printed, which can leave the panel partly laid out.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void addButton_actionPerformed(ActionEvent e) {
        // The chooser is built on the first click and kept, so its filter and preview accessory
        // are set up only once.
        if (imagesChooser == null) {
            //Filters
            imagesChooser = new JFileChooser();

            imagesChooser.addChoosableFileFilter(new ImageFilter());
            // Only the image filter is offered, while FILES_AND_DIRECTORIES lets a whole folder be
            // added as a single list entry.
            imagesChooser.setAcceptAllFileFilterUsed(false);

            //Accessories
            ImagePreview imagePreview = new ImagePreview(imagesChooser);
            imagesChooser.setAccessory(imagePreview);
            imagesChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        }

        int returnVal = imagesChooser.showDialog(this, "Attach");


        // On cancel nothing is added, but loadFiles below still runs and reloads the unchanged
        // list.
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = imagesChooser.getSelectedFile();

            filesListModel.addElement(file);
        } 

        //Reset the file chooser for the next time it's shown.
        imagesChooser.setSelectedFile(null);

        loadFiles();

    }

    void clearButton_actionPerformed(ActionEvent e) {

        filesListModel.clear();
        filesList.repaint();

        loadFiles();
    }

    private void jbInit() throws Exception {
        filesListModel = new DefaultListModel();
        filesList.setModel(filesListModel);
        filesListSelectionModel = filesList.getSelectionModel();
        // The handler enables Remove Selected only while something is selected, which is why that
        // button starts disabled below.
        filesListSelectionModel.addListSelectionListener(new SharedListSelectionHandler());
        this.setLayout(borderLayout1);
        messageLabel.setText("Please select your images files / folders");
        filesListToolBar.setOrientation(SwingConstants.VERTICAL);
        clearButton.setText("Clear List");
        clearButton.addActionListener(new sourceImagesPanel_clearButton_actionAdapter(this));
        removeButton.setEnabled(false);
        removeButton.setText("Remove Selected");
        removeButton.addActionListener(new sourceImagesPanel_removeButton_actionAdapter(this));
        addButton.setText("Add File/Folder");
        addButton.addActionListener(new sourceImagesPanel_addButton_actionAdapter(this));
        countLabel.setText("Total of 0 files");
        this.add(filesListScrollPane, BorderLayout.CENTER);
        // The list goes into the scroll pane's viewport so a long list scrolls instead of
        // stretching the panel.
        filesListScrollPane.getViewport().add(filesList, null);
        this.add(messageLabel, BorderLayout.SOUTH);
        this.add(filesListToolBar, BorderLayout.EAST);
        filesListToolBar.add(addButton, null);
        filesListToolBar.add(removeButton, null);
        filesListToolBar.add(clearButton, null);
        this.add(countLabel, BorderLayout.NORTH);
    }

    public void loadFiles() {

        final JPanel panel = this;

        // The components are set here on the event thread, before the worker reads the list.
        panel.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        clearButton.setEnabled(false);
        removeButton.setEnabled(false);
        addButton.setEnabled(false);
        messageLabel.setText("Please wait while we load all images...");

        final SwingWorker worker = new SwingWorker() {

            public Object construct() {

                Utils.loadAllFiles();

                return null;

            }

            public void finished() {
                // Clearing the selection fires SharedListSelectionHandler with an empty selection,
                // so Remove Selected stays disabled until the user picks rows again.
                filesListSelectionModel.clearSelection();
                clearButton.setEnabled(true);
                addButton.setEnabled(true);
                messageLabel.setText("Please select your images files / folders");
                countLabel.setText("Total of " + Utils.imagesVector.size() + " files");
                panel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                resizeProgressPanel.resizeProgressBar.setMinimum(0);
                // The range becomes 0 up to the number of loaded images, so 12 images give a
                // maximum of 12.
                resizeProgressPanel.resizeProgressBar.setMaximum(Utils.imagesVector.size());
            }

        };

        worker.start();

    }

    void removeButton_actionPerformed(ActionEvent e) {

        // JList returns these indices in ascending order, and each removal shifts later rows up by
        // one, so subtracting i keeps them aligned. For selected rows 1 and 3, row 1 goes first,
        // then index 3-1=2, which now holds the former row 3.
        int[] selectedIndex = filesList.getSelectedIndices();
        for (int i = 0; i < selectedIndex.length; i++) {
            filesListModel.remove(selectedIndex[i] - i);
        }
        filesListSelectionModel.clearSelection();
        filesList.repaint();

        loadFiles();

    }

    class SharedListSelectionHandler implements ListSelectionListener {

        public void valueChanged(ListSelectionEvent e) {
            ListSelectionModel lsm = (ListSelectionModel) e.getSource();

            boolean isAdjusting = e.getValueIsAdjusting();

            //The mouse button has not yet been released
            if (isAdjusting) {
                // Returning early means the button state follows only the final selection of a
                // drag.
                return;
            }

            if (!lsm.isSelectionEmpty()) {
                //Enable Button
                removeButton.setEnabled(true);
            } else {
                removeButton.setEnabled(false);
            }

        }
    }
}
