package com.evrolix.quizly.helpers;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A helper class to build some component in scene2D Actor
 *
 * We put most common function used in the class to save base function from repeat copy and paste
 * so then it's can reuse like API
 */
public class ActorGeneratorHelper {
    /**
     * A function that received image path and return ImageButton with image
     * @param imagePath String
     * @return ImageButton
     */
    public static ImageButton createImageButtonWithImage(String imagePath) {
        // instantiate texture region for creating a drawable
        TextureRegion helpButtonTextureRegion = new TextureRegion(new Texture(imagePath));
        TextureRegionDrawable helpButtonTextureRegionDrawable = new TextureRegionDrawable(helpButtonTextureRegion);
        // instantiate button object
        ImageButton button = new ImageButton(helpButtonTextureRegionDrawable);
        return button;
    }

    /**
     * A function that received image path and return Image with image
     * @param imagePath String
     * @return Image
     */
    public static Image createImageWithImage(String imagePath) {
        // instantiate texture region for creating a drawable
        TextureRegion imageTextureRegion = new TextureRegion(new Texture(imagePath));
        TextureRegionDrawable imageTextureRegionDrawable = new TextureRegionDrawable(imageTextureRegion);
        // instantiate image object
        Image image = new Image(imageTextureRegionDrawable);
        return image;
    }

    /**
     * A function that create default LabelStyle to pass in label
     * @return LabelStyle
     */
    public static Label.LabelStyle getDefaultLabelStyle() {
        Label.LabelStyle style = new Label.LabelStyle();
        style.font = new BitmapFont();
        return style;
    }
}
