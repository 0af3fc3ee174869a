/*
 * Passes each click on the step II radio button to destinationFilesRadioButton_actionPerformed,
 * which shows the destination card and sets the buttons.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_destinationFilesRadioButton_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_destinationFilesRadioButton_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.destinationFilesRadioButton_actionPerformed(e);
    }
}
