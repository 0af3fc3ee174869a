/*
 * Passes each click on the step IV radio button to executeRadioButton_actionPerformed, which
 * checks the settings before showing the resize card.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_executeRadioButton_actionAdapter implements ActionListener {
    mainFrame adaptee;

    mainFrame_executeRadioButton_actionAdapter(mainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.executeRadioButton_actionPerformed(e);
    }
}
