/*
 * Paints one image at its natural size from the top-left corner over a light-gray fill, and keeps
 * the panel at least 350 wide by 520 high. Each paint sets the preferred and actual size to the
 * larger of image and minimum in each dimension, so a container that lays out by preferred size
 * sees the whole image. setImage stores the image and redraws; passing null shows an error message
 * instead of a preview.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class imagePreviewPanel extends JPanel {

  private Image intermediateImage = null;
  BorderLayout borderLayout1;
  int panelHeight = 520;
  int panelWidth = 350;
  int imageWidth = 0;
  int imageHeight = 0;
  int currentWidth = 0;
  int currentHeight = 0;
  /**
   * Set only by setImage, so no message appears before the first setImage(null).
   */
  boolean imageError;

  public imagePreviewPanel() {
    imageError = false;
    borderLayout1 = new BorderLayout();
  }

  public Image getImage() {
    return intermediateImage;
  }

  public void paintComponent(Graphics g){
    
    g.setColor(Color.lightGray);

    if (intermediateImage != null)
    {
      // Read again on each paint: an image still loading at setImage repaints through this
      // observer once its size is known.
      imageWidth = intermediateImage.getWidth(this);
      imageHeight = intermediateImage.getHeight(this);
            
      // An 800 by 300 image gives an 800 by 520 area. A size of -1, returned while the size is
      // still unknown, falls back to the minimum.
      if (imageWidth >= panelWidth)
        currentWidth = imageWidth;
      else
        currentWidth = panelWidth;
      
      if (imageHeight >= panelHeight)
        currentHeight = imageHeight;
      else
        currentHeight = panelHeight;
      
      this.setPreferredSize(new Dimension(currentWidth, currentHeight));
      this.setSize(new Dimension(currentWidth, currentHeight));
      
      g.fillRect(0,0, currentWidth, currentHeight);

      
      g.drawImage( intermediateImage,0,0,this );
        
    } else {
      g.fillRect(0,0, panelWidth, panelHeight);
      this.setPreferredSize(new Dimension(panelWidth, panelHeight));
      this.setSize(new Dimension(panelWidth, panelHeight));
      if (imageError){
        g.drawString("Preview is not available for this image.", 10,10);
        g.drawString("It is either to large to be resized or contains errors.", 10,25);
      }
    }
  }

  public void setImage(Image intermediateImage)
  {
    
    this.intermediateImage = intermediateImage;
    if (intermediateImage != null){
      this.imageError = false;
    } else
      this.imageError = true;
      
    // updateUI reinstalls the look-and-feel delegate, which revalidates and repaints the panel
    // with the new image.
    this.updateUI();
  }
}
