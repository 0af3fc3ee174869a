/*
 * Forwards action events from the panel's remove button to that panel's
 * removeButton_actionPerformed, keeping the panel given at construction.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class sourceImagesPanel_removeButton_actionAdapter implements ActionListener {
    sourceImagesPanel adaptee;

    sourceImagesPanel_removeButton_actionAdapter(sourceImagesPanel adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.removeButton_actionPerformed(e);
    }
}
