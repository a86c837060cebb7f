// Stand-in for the 2D game engine's entity type, as modifier listeners receive it.
package org.andengine.entity;

public interface IEntity {
}
