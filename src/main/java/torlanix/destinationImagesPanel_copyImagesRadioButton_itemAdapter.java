/*
 * Forwards each item event of the copy radio button to
 * destinationImagesPanel.copyImagesRadioButton_itemStateChanged, which updates
 * Utils.copyOriginalImages.
 */
package torlanix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class destinationImagesPanel_copyImagesRadioButton_itemAdapter implements ItemListener {
  destinationImagesPanel adaptee;

  destinationImagesPanel_copyImagesRadioButton_itemAdapter(destinationImagesPanel adaptee) {
    this.adaptee = adaptee;
  }

  public void itemStateChanged(ItemEvent e) {
    adaptee.copyImagesRadioButton_itemStateChanged(e);
  }
}
