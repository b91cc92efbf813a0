/*
 * Holds one shared jPCT Texture and reports its size either raw or scaled by Commons.Radio_X and
 * Radio_Y for drawing; each getter returns 0 while texture is null.
 */
package com.jallatro.models;

import com.threed.jpct.Texture;
import com.jallatro.tools.Commons;

public class M_texture
{
    private static M_texture instance = null;
    
    /**
     * 获取实例，单例
     * 
     * @param 无
     * @return M_texture
     */
    public static M_texture getInstance()
    {
        // Created lazily on the first call, though the public constructor still allows separate
        // instances.
        if(instance == null)
        {
            instance = new M_texture();
        }
        return instance;
    }
    
    public M_texture()
    {
        
    }
    
    public Texture texture = null;
    
    public int getWidth_real()
    {
        if(texture != null)
        {
            return texture.getWidth();
        }
        return 0;
    }
    
    public int getWidth_draw()
    {
        if(texture != null)
        {
            // The scaled size is truncated: width 101 at Radio_X 0.9 gives 90.9, which is drawn as
            // 90.
            return (int)(texture.getWidth() * Commons.Radio_X);
        }
        return 0;
    }
    
    public int getHeight_real()
    {
        if(texture != null)
        {
            return texture.getHeight();
        }
        return 0;
    }
    
    public int getHeight_draw()
    {
        if(texture != null)
        {
            return (int)(texture.getHeight() * Commons.Radio_Y);
        }
        return 0;
    }
}
