/*
 * Shared base for screens. The constructor builds an orthographic camera, a FitViewport-backed
 * stage that becomes the input processor, and a table that fills the stage. render clears to a
 * theme color or draws the background texture loaded in resize, then acts and draws the stage.
 * resize picks the world width from the aspect ratio and loads the theme's background image,
 * falling back to the desert image for color themes. Subclasses add actors to table or stage and
 * take drawables from the game's character and button atlases.
 */
package com.evrolix.quizly.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.evrolix.quizly.QuizlyGame;
import com.evrolix.quizly.constants.AssetsConfig;
import com.evrolix.quizly.constants.ScreenConfig;

public class ScreenBase implements Screen {
    protected Stage stage;
    private Texture backgroundTexture;
    private final OrthographicCamera camera;
    private final Viewport viewport;
    protected Table table;
    protected QuizlyGame quizlyGame;

    /**
     * When true, render and resize use the theme's main background instead of the game background.
     */
    protected boolean isUsingMainBackground = false;

    public ScreenBase(QuizlyGame g) {
        quizlyGame = g;

        camera = new OrthographicCamera();
        camera.position.set(ScreenConfig.CAMERA_X, ScreenConfig.CAMERA_Y, ScreenConfig.CAMERA_Z);

        viewport = new FitViewport(ScreenConfig.WORLD_WIDTH, ScreenConfig.WORLD_HEIGHT, camera);
        stage = new Stage(viewport);
        Gdx.input.setInputProcessor(stage);
        // The back key is caught so that render decides what it does.
        Gdx.input.setCatchBackKey(true);

        table = new Table();
        table.setFillParent(true);
        stage.addActor(table);
    }

    public void show() {
    }

    public void render(float delta) {
        // Back exits the app on every screen except PlayScreen.
        if(Gdx.input.isKeyJustPressed(Input.Keys.BACK) && !(this instanceof PlayScreen) ){
            Gdx.app.exit();
        }
        camera.update();
        quizlyGame.getSpriteBatch().setProjectionMatrix(camera.combined);
        quizlyGame.getSpriteBatch().begin();
        // A color theme stores "r,g,b,a" as floats, for example "0.2,0.4,0.6,1", which is split on
        // commas and used as the clear color.
        if ( quizlyGame.getUserPreference().getTheme().getBackground().getBackgroundType().equals("color") ) {
            String rgba = quizlyGame.getUserPreference().getTheme().getBackground().getGameBackground();

            if ( isUsingMainBackground )
                rgba = quizlyGame.getUserPreference().getTheme().getBackground().getMainBackground();

            String[] color = rgba.split(",");
            float red = Float.parseFloat(color[0]);
            float green = Float.parseFloat(color[1]);
            float blue = Float.parseFloat(color[2]);
            float alpha = Float.parseFloat(color[3]);

            Gdx.gl.glClearColor(red, green, blue, alpha);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        }
        else {
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            quizlyGame.getSpriteBatch().draw(backgroundTexture, 0f, 0f);
        }

        quizlyGame.getSpriteBatch().end();
        stage.act(delta);
        stage.draw();
    }

    public void resize(int width, int height) {
        String backgroundType = quizlyGame.getUserPreference().getTheme().getBackground().getBackgroundType();
        String backgroundName = AssetsConfig.DIR_BG + "background-desert.png";
        if(backgroundType.equals("image")){
            backgroundName = AssetsConfig.DIR_BG + quizlyGame.getUserPreference().getTheme().getBackground().getGameBackground();

            if ( isUsingMainBackground )
                backgroundName = AssetsConfig.DIR_BG + quizlyGame.getUserPreference().getTheme().getBackground().getMainBackground();
        }

        // The texture of an earlier resize is freed before the new one is loaded.
        if (backgroundTexture != null) backgroundTexture.dispose();
        // Integer test for a 9:16 portrait ratio: 1080x1920 gives 17280/1920 = 9, so the world is
        // 720 wide with the camera centered at 360, while 1080x2340 gives 7 and keeps
        // ScreenConfig's width.
        if (width*16/height == 9){
            viewport.setWorldWidth(720);
            camera.position.x = 360f;

            backgroundTexture = new Texture(backgroundName);
        }
        else{
            viewport.setWorldWidth(ScreenConfig.WORLD_WIDTH);
            camera.position.x = ScreenConfig.CAMERA_X;

            backgroundTexture = new Texture(backgroundName);
        }
        viewport.update(width, height);
        stage.getViewport().update(width, height);
    }

    /**
     * Each call wraps the named atlas region in a new drawable.
     */
    protected TextureRegionDrawable getCharacterTextureRegionDrawableByKeyFromPack(String key) {
        return new TextureRegionDrawable(quizlyGame.getCharacterTextureAtlas().findRegion(key));
    }

    protected TextureRegionDrawable getButtonTextureRegionDrawableByKeyFromPack(String key) {
        return new TextureRegionDrawable(quizlyGame.getButtonTextureAtlas().findRegion(key));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void hide() {
    }

    /**
     * Frees the latest background texture and the stage; backgroundTexture is set only in resize.
     */
    public void dispose() {
        backgroundTexture.dispose();
        stage.dispose();
    }
}
