/*
 * Holds a prefix alias and its namespace address, set only by the constructor.
 */
package BrasaZa.cax_online.Desktop.SemMF_new_release.SemMF_new_release.SemMF.src.matching.descr.impl;

import matching.description.NameSpaceDescription;

/**
 * A <em>NameSpaceDescriptionImpl</em> binds a prefix alias to a namespace URI.
 *
 */
public class NameSpaceDescriptionImpl implements NameSpaceDescription
{
    private String alias;

    private String adress;

  public NameSpaceDescriptionImpl(String alias, String adress)
  { this.alias = alias;
    this.adress = adress;
  }

    public String getAlias() { return alias; }

    public String getAdress() { return adress; }

    public String toString() { return alias + ": <" + adress + ">"; }
}
