/*
 * Request body that carries no fields; toString prints only the class name with empty braces.
 */
package com.sensetime.aid.library.bean;

import java.io.Serializable;

/**
 * @描述: 空请求参数实体
 */
public final class EmptyParameter implements Serializable
{

    @Override
    public String toString()
    {
        return "EmptyParameter{}";
    }
}
