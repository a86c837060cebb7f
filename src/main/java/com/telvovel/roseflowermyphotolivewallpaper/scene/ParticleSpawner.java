package com.telvovel.roseflowermyphotolivewallpaper.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifierListener;
import org.andengine.entity.modifier.QuadraticBezierCurveMoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.BaseModifier;
import org.andengine.util.modifier.ease.EaseSineInOut;

public class ParticleSpawner extends Entity{
    TextureRegion textureRegion;
    VertexBufferObjectManager vertexBufferManager;
    Sprite[] particleSprites;
    IEntityModifierListener[] modifierListeners;
    /**
     * Both arrays are sized from this in the constructor, so changing it afterwards does not
     * resize them.
     */
    int particleCount = 150;

    public ParticleSpawner(TextureRegion texture, VertexBufferObjectManager manager, float width, float height){
        textureRegion = texture;
        vertexBufferManager = manager;
        particleSprites = new Sprite[particleCount];
        modifierListeners = new IEntityModifierListener[particleCount];
        spawnParticles(width, height);
    }

    public void spawnParticles(float width, float height){
        // Fills every slot from 0 to particleCount-1. Calling again replaces the entries in the
        // arrays.
        for( int i = 0; i < particleCount; i++)
            spawnParticle(i, width, height);

    }

    public void spawnParticle(final  int index, final float width, final float height){
        // The start point is uniform in [0,width) by [0,height).
        particleSprites[index] = new Sprite((float) Math.random()* width, (float) Math.random()* height, textureRegion, vertexBufferManager);
        particleSprites[index].b(true);
        // Each time a move finishes, a new random move is registered.
        modifierListeners[index] = new IEntityModifierListener(){

            @Override
            public void onModifierFinished(BaseModifier pIEntityModifier, IEntity pItem) {
                // The first argument is 50 plus up to 5. The new QuadraticBezierCurveMoveModifier starts from the sprite's getX()
                // and getY() and takes two random points in the area. It is handed
                // modifierListeners[index] again, so the same callback is passed on each time.
                QuadraticBezierCurveMoveModifier modifier = new QuadraticBezierCurveMoveModifier(50 + ((float) Math.random() * 5), particleSprites[index].getX(), particleSprites[index].getY(), width * (float) Math.random(), height * (float) Math.random(), width * (float) Math.random(), height * (float) Math.random(), EaseSineInOut.getInstance(), modifierListeners[index]);
                particleSprites[index].registerEntityModifier(modifier);
            }

            @Override
            public void onModifierStarted(BaseModifier pIEntityModifier, IEntity pItem) {

            }
        };
        // Only the first QuadraticBezierCurveMoveModifier is built here; later ones come from the callback above.
        particleSprites[index].registerEntityModifier(new QuadraticBezierCurveMoveModifier(50 + ((float) Math.random() * 5), particleSprites[index].getX(), particleSprites[index].getY(),(float) Math.random()* width, (float) Math.random()* height, (float) Math.random()* width, (float) Math.random()* height, EaseSineInOut.getInstance(), modifierListeners[index]));
        attachChild(particleSprites[index]);
    }
}
