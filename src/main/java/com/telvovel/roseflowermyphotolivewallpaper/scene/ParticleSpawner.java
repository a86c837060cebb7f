package com.telvovel.roseflowermyphotolivewallpaper.scene;

import org.andengine.c.a.f;
import org.andengine.c.b_2;
import org.andengine.opengl.d.e;

public class ParticleSpawner extends org.andengine.c.a_2{
    org.andengine.opengl.c.c.b textureRegion;
    e vertexBufferManager;
    org.andengine.c.e.a_2[] particleSprites;
    org.andengine.c.a.c.a_2[] particleModifiers;
    /**
     * Both arrays are sized from this in the constructor, so changing it afterwards does not
     * resize them.
     */
    int particleCount = 150;

    public ParticleSpawner(org.andengine.opengl.c.c.b texture, e manager, float width, float height){
        textureRegion = texture;
        vertexBufferManager = manager;
        particleSprites = new org.andengine.c.e.a_2[particleCount];
        particleModifiers = new org.andengine.c.a.c.a_2[particleCount];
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
        particleSprites[index] = new org.andengine.c.e.a_2((float) Math.random()* width, (float) Math.random()* height, textureRegion, vertexBufferManager);
        particleSprites[index].b(true);
        // Each time a move finishes, a new random move is registered.
        particleModifiers[index] = new org.andengine.c.a.c.a_2(){

            @Override
            public void a(org.andengine.d.h.d pIEntityModifier, b_2 pItem) {
                // The first argument is 50 plus up to 5. The new f starts from the sprite's k()
                // and l() and takes two random points in the area. It is handed
                // particleModifiers[index] again, so the same callback is passed on each time.
                f modifier = new f(50 + ((float) Math.random() * 5), particleSprites[index].k(), particleSprites[index].l(), width * (float) Math.random(), height * (float) Math.random(), width * (float) Math.random(), height * (float) Math.random(), org.andengine.d.h.a.e.a(), particleModifiers[index]);
                particleSprites[index].a(modifier);
            }

            @Override
            public void b(org.andengine.d.h.d pIEntityModifier, b_2 pItem) {

            }
        };
        // Only the first f is built here; later ones come from the callback above.
        particleSprites[index].a(new f(50 + ((float) Math.random() * 5), particleSprites[index].k(), particleSprites[index].l(),(float) Math.random()* width, (float) Math.random()* height, (float) Math.random()* width, (float) Math.random()* height, org.andengine.d.h.a.e.a(), particleModifiers[index]));
        b(particleSprites[index]);
    }
}
