/*
 * Forwards action events from the panel's add button to that panel's addButton_actionPerformed,
 * keeping the panel given at construction.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class sourceImagesPanel_addButton_actionAdapter implements ActionListener {
    sourceImagesPanel adaptee;

    sourceImagesPanel_addButton_actionAdapter(sourceImagesPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.addButton_actionPerformed(e);
    }
}
