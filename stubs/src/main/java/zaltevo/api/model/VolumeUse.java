// Stand-in for the proxy model type zaltevo.api.model.VolumeUse: only the constants this project names.
package zaltevo.api.model;

public enum VolumeUse
{
  standardVolume, concatVolume, mirrorSourceVolume, mirrorTargetVolume, repositoryVolume, freeRepositoryVolume,
  asyncMirrorSourceVolume, asyncMirrorTargetVolume
}
